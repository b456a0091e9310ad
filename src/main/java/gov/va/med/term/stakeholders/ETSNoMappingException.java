/*
 * Checked ETSException subtype that adds no state; its four constructors forward message and cause
 * unchanged, so callers tell this failure apart only by catching its type.
 */
package gov.va.med.term.stakeholders;

public class ETSNoMappingException extends ETSException
{
    private static final long serialVersionUID = 342509162657793271L;

    public ETSNoMappingException() 
    {
        super();
    }

    public ETSNoMappingException(String message) 
    {
        super(message);
    }

    public ETSNoMappingException(Throwable cause) 
    {
        super(cause);
    }

    public ETSNoMappingException(String message, Throwable cause) 
    {
        super(message, cause);
    }

}
