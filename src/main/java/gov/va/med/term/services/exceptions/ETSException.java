/*
 * Checked base exception for the ETS layer, whose constructors forward message and cause to
 * Exception; VETSNotFoundException and VETSUnexpectedException extend it rather than
 * VETSException.
 */
package gov.va.med.term.services.exceptions;

/**
 * ETS application exception superclass.
 */
public class ETSException extends Exception {
	private static final long serialVersionUID = -5019325956560943640L;

	public ETSException() {
    }

    public ETSException(String message) {
        super(message);
    }

    public ETSException(Throwable cause) {
        super(cause);
    }

    public ETSException(String message, Throwable cause) {
        super(message, cause);
    }
}
