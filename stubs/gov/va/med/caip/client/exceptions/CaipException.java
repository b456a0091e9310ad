package gov.va.med.caip.client.exceptions;

/**
 * Stand-in for the CAIP client's base checked exception, written from its callers.
 */
public class CaipException extends Exception {
	private static final long serialVersionUID = 1L;

	public CaipException(String message) {
		super(message);
	}

	public CaipException(String message, Throwable cause) {
		super(message, cause);
	}
}
