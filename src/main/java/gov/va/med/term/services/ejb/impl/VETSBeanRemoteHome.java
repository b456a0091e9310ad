/*
 * Remote EJB home for the VETS bean; BaseDelegate casts its facade's home reference to this type
 * and calls create() once per request.
 */
package gov.va.med.term.services.ejb.impl;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface VETSBeanRemoteHome extends EJBHome {
	public static final String COMP_NAME="java:comp/env/ejb/VETSBean";
	public static final String JNDI_NAME="ejb/remote/VETSRemoteHome";

	public VETSBeanRemote create() 
			throws RemoteException, CreateException;
}
