/*
 * Checked base exception for this package: four constructors pass message and cause straight to
 * Exception, and the sibling ETS exceptions extend it.
 */
package gov.va.med.term.stakeholders;

public class ETSException extends Exception
{
    private static final long serialVersionUID = -3773229116273032883L;

    public ETSException() 
    {
        super();
    }

    public ETSException(String message) 
    {
        super(message);
    }

    public ETSException(Throwable cause) 
    {
        super(cause);
    }

    public ETSException(String message, Throwable cause) 
    {
        super(message, cause);
    }

}
