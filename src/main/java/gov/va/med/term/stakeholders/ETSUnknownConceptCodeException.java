/*
 * ETSException subtype distinguished only by its class; the four constructors forward message and
 * cause as given, letting callers catch it separately from the broader ETSException.
 */
package gov.va.med.term.stakeholders;

public class ETSUnknownConceptCodeException extends ETSException
{
    private static final long serialVersionUID = -4904653174743669131L;

    public ETSUnknownConceptCodeException() 
    {
        super();
    }

    public ETSUnknownConceptCodeException(String message) 
    {
        super(message);
    }

    public ETSUnknownConceptCodeException(Throwable cause) 
    {
        super(cause);
    }

    public ETSUnknownConceptCodeException(String message, Throwable cause) 
    {
        super(message, cause);
    }

}
