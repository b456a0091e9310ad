/*
 * Checked ETSException subclass and sibling of VETSNotFoundException, so one ETSException handler
 * catches both; its constructors only forward message and cause to ETSException.
 */
package gov.va.med.term.services.exceptions;

/**
 * VETS unexpected exception.
 */
public class VETSUnexpectedException extends ETSException {
	private static final long serialVersionUID = -469653220003149016L;

	public VETSUnexpectedException() {
    }

    public VETSUnexpectedException(String message) {
        super(message);
    }

    public VETSUnexpectedException(Throwable cause) {
        super(cause);
    }

    public VETSUnexpectedException(String message, Throwable cause) {
        super(message, cause);
    }
}
