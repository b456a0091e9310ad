package gov.va.med.caip.client.exceptions;

/**
 * Stand-in for the CAIP client's exception of this name, written from its callers.
 */
public class CaipDelegateNotFoundException extends CaipException {
	private static final long serialVersionUID = 1L;

	public CaipDelegateNotFoundException(String message) {
		super(message);
	}

	public CaipDelegateNotFoundException(String message, Throwable cause) {
		super(message, cause);
	}
}
