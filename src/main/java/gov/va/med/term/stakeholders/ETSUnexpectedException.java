/*
 * Another ETSException subtype that adds nothing beyond its type; its constructors mirror
 * Exception's four forms and pass their arguments straight through to ETSException.
 */
package gov.va.med.term.stakeholders;

public class ETSUnexpectedException extends ETSException
{
    private static final long serialVersionUID = -469653220003149016L;

    public ETSUnexpectedException() 
    {
        super();
    }

    public ETSUnexpectedException(String message) 
    {
        super(message);
    }

    public ETSUnexpectedException(Throwable cause) 
    {
        super(cause);
    }

    public ETSUnexpectedException(String message, Throwable cause) 
    {
        super(message, cause);
    }

}
