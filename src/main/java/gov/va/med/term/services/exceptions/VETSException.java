/*
 * Checked base exception for the VETS layer and parent of the database, EJB and no-mapping
 * exceptions; it is separate from ETSException, so catching one misses the other's subclasses.
 */
package gov.va.med.term.services.exceptions;

/**
 * VETS application exception superclass.
 */
public class VETSException extends Exception {
	private static final long serialVersionUID = -8257860775484650259L;

	public VETSException() {
    }

    public VETSException(String message) {
        super(message);
    }

    public VETSException(Throwable cause) {
        super(cause);
    }

    public VETSException(String message, Throwable cause) {
        super(message, cause);
    }
}
