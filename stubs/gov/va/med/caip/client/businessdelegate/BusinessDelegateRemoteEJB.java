package gov.va.med.caip.client.businessdelegate;

import gov.va.med.caip.client.exceptions.CaipException;
import gov.va.med.caip.client.location.ServiceFacadeRemoteEJB;

/**
 * Stand-in for the CAIP client's contract of a delegate to a remote EJB service, written from
 * its callers. The factory hands such a delegate the facade of its service.
 */
public interface BusinessDelegateRemoteEJB {
	public void setServiceFacade(ServiceFacadeRemoteEJB serviceFacade) throws CaipException;

	public BusinessDelegateInfo getBusinessDelegateInterfaceInfo();
}
