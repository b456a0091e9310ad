/*
 * Checked exception declared by the remote bean's lookups and passed through BaseDelegate
 * uncaught; it extends ETSException, so a handler for VETSException alone does not catch it.
 */
package gov.va.med.term.services.exceptions;

/**
 * VETS not found exception.
 */
public class VETSNotFoundException extends ETSException {
	private static final long serialVersionUID = -3760452722758848244L;

	public VETSNotFoundException() {
    }

    public VETSNotFoundException(String message) {
        super(message);
    }

    public VETSNotFoundException(Throwable cause) {
        super(cause);
    }

    public VETSNotFoundException(String message, Throwable cause) {
        super(message, cause);
    }
}
