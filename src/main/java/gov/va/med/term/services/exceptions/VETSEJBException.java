/*
 * Checked VETS exception that BaseDelegate throws, with the message "Exception retrieving EJB.",
 * when creating or calling the remote bean raises RemoteException or CreateException.
 */
package gov.va.med.term.services.exceptions;

/**
 * VETS EJB layer exception.
 */
public class VETSEJBException extends VETSException {
	private static final long serialVersionUID = 6426908436517401700L;

	public VETSEJBException() {
    }

    public VETSEJBException(String message) {
        super(message);
    }

    public VETSEJBException(Throwable cause) {
        super(cause);
    }

    public VETSEJBException(String message, Throwable cause) {
        super(message, cause);
    }
}
