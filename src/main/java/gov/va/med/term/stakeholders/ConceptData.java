package gov.va.med.term.stakeholders;

/**
 * A translated concept as the stakeholder layer returns it. Every value is text, and a
 * translation fills only the ones it knows, so the others stay null.
 */
public class ConceptData
{
    protected String name;
    protected String code;
    /**
     * Text, unlike CodedConcept's int vuid, so it can stay null where a translation does not fill
     * it.
     */
    protected String vuid;

    public String getName()
    {
        return name;
    }

    public void setName(String name)
    {
        this.name = name;
    }

    public String getCode()
    {
        return code;
    }

    public void setCode(String code)
    {
        this.code = code;
    }

    public String getVuid()
    {
        return vuid;
    }

    public void setVuid(String vuid)
    {
        this.vuid = vuid;
    }
}
