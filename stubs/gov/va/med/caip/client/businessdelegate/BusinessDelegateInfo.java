package gov.va.med.caip.client.businessdelegate;

import gov.va.med.soa.utils.service.ServiceVersion;

/**
 * Stand-in for the CAIP client's delegate interface info, written from its callers.
 */
public interface BusinessDelegateInfo {
	public ServiceVersion getVersion();

	public String getSignature();
}
