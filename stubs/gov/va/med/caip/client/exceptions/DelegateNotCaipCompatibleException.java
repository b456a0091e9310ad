package gov.va.med.caip.client.exceptions;

/**
 * Stand-in for the CAIP client's exception of this name, written from its callers.
 */
public class DelegateNotCaipCompatibleException extends CaipException {
	private static final long serialVersionUID = 1L;

	public DelegateNotCaipCompatibleException(String message) {
		super(message);
	}
}
