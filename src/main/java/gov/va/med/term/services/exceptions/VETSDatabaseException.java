/*
 * Checked VETS exception for database failures; because it extends VETSException, a VETSException
 * handler catches it, and its constructors only forward message and cause.
 */
package gov.va.med.term.services.exceptions;

/**
 * VETS database exception.
 */
public class VETSDatabaseException extends VETSException {
	private static final long serialVersionUID = 6633384303501225713L;

	public VETSDatabaseException() {
    }

    public VETSDatabaseException(String message) {
        super(message);
    }

    public VETSDatabaseException(Throwable cause) {
        super(cause);
    }

    public VETSDatabaseException(String message, Throwable cause) {
        super(message, cause);
    }
}
