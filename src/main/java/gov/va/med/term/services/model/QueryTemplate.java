/*
 * Bundles the inputs of one query: a ParameterTemplate each for concept, property, relationship
 * and qualifier criteria, plus an int code system. Each part is an independent reference that
 * stays null until set, and codeSystem starts at 0.
 */
package gov.va.med.term.services.model;

/**
 * Serializing this object also writes the four ParameterTemplate objects, which are themselves
 * Serializable. The contents of their lists must therefore be serializable too.
 */
public class QueryTemplate implements java.io.Serializable {
	private static final long serialVersionUID = 2971865674709732116L;

	private ParameterTemplate conceptTemplate;
	private ParameterTemplate propertyTemplate;
	private ParameterTemplate relationshipTemplate;
	private ParameterTemplate qualifierTemplate;
	private int codeSystem;

	public ParameterTemplate getConceptTemplate() {
		return conceptTemplate;
	}

	public void setConceptTemplate(ParameterTemplate concept)
	{
		this.conceptTemplate = concept;
	}

	public ParameterTemplate getPropertyTemplate() {
		return propertyTemplate;
	}

	public void setPropertyTemplate(ParameterTemplate property)
	{
		this.propertyTemplate = property;
	}



	public ParameterTemplate getQualifierTemplate() {
		return qualifierTemplate;
	}

	public void setQualifierTemplate(ParameterTemplate qualifierTemplate) {
		this.qualifierTemplate = qualifierTemplate;
	}

	public ParameterTemplate getRelationshipTemplate() {
		return relationshipTemplate;
	}

	public void setRelationshipTemplate(ParameterTemplate relationshipTemplate) {
		this.relationshipTemplate = relationshipTemplate;
	}

	public int getCodeSystem() {
		return codeSystem;
	}

	public void setCodeSystem(int codeSystem) {
		this.codeSystem = codeSystem;
	}
}
