/*
 * ETSException subtype with no fields of its own; every constructor hands its message and cause up
 * unchanged, so catch blocks can single this case out by type.
 */
package gov.va.med.term.stakeholders;

public class ETSNotFoundException
    extends ETSException
{
    private static final long serialVersionUID = 4461679800172327851L;

    public ETSNotFoundException() 
    {
        super();
    }

    public ETSNotFoundException(String message) 
    {
        super(message);
    }

    public ETSNotFoundException(Throwable cause) 
    {
        super(cause);
    }

    public ETSNotFoundException(String message, Throwable cause) 
    {
        super(message, cause);
    }

}
