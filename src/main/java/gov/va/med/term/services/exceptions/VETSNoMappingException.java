/*
 * Checked VETS exception declared by the remote bean's lookups and passed through BaseDelegate
 * uncaught; as a VETSException subclass, a VETSException handler also catches it.
 */
package gov.va.med.term.services.exceptions;

/**
 * VETS no mapping exception.
 */
public class VETSNoMappingException extends VETSException {
	private static final long serialVersionUID = 3390610584578813863L;

	public VETSNoMappingException() {
    }

    public VETSNoMappingException(String message) {
        super(message);
    }

    public VETSNoMappingException(Throwable cause) {
        super(cause);
    }

    public VETSNoMappingException(String message, Throwable cause) {
        super(message, cause);
    }
}
