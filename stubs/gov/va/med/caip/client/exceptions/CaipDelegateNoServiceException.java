package gov.va.med.caip.client.exceptions;

/**
 * Stand-in for the CAIP client's exception of this name, written from its callers.
 */
public class CaipDelegateNoServiceException extends CaipException {
	private static final long serialVersionUID = 1L;

	public CaipDelegateNoServiceException(String message, Throwable cause) {
		super(message, cause);
	}
}
