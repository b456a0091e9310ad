package gov.va.med.caip.client.exceptions;

/**
 * Stand-in for the CAIP client's exception of this name, written from its callers.
 */
public class CaipNotConfiguredException extends CaipException {
	private static final long serialVersionUID = 1L;

	public CaipNotConfiguredException(String message) {
		super(message);
	}

	public CaipNotConfiguredException(String message, Throwable cause) {
		super(message, cause);
	}
}
