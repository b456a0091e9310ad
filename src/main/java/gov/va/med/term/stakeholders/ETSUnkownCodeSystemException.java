/*
 * Carries no state beyond its type: an ETSException whose four constructors forward message and
 * cause unchanged, so a catch on this class sees only these failures.
 */
package gov.va.med.term.stakeholders;

public class ETSUnkownCodeSystemException extends ETSException
{
    private static final long serialVersionUID = -659737589634555407L;

    public ETSUnkownCodeSystemException() 
    {
        super();
    }

    public ETSUnkownCodeSystemException(String message) 
    {
        super(message);
    }

    public ETSUnkownCodeSystemException(Throwable cause) 
    {
        super(cause);
    }

    public ETSUnkownCodeSystemException(String message, Throwable cause) 
    {
        super(message, cause);
    }

}
