package gov.va.med.caip.client.location;

import javax.ejb.EJBHome;

/**
 * Stand-in for the CAIP client's service facade, written from its callers: it holds the EJB home
 * of a delegate's service, as the factory found it.
 */
public class ServiceFacadeRemoteEJB {
	private final EJBHome home;

	public ServiceFacadeRemoteEJB(EJBHome home) {
		this.home = home;
	}

	public EJBHome getEjbHomeReference() {
		return home;
	}
}
