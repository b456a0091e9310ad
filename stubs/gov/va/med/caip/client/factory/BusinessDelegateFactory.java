package gov.va.med.caip.client.factory;

import gov.va.med.caip.client.businessdelegate.BusinessDelegateRemoteEJB;
import gov.va.med.caip.client.exceptions.CaipDelegateNoServiceException;
import gov.va.med.caip.client.exceptions.CaipDelegateNotFoundException;
import gov.va.med.caip.client.exceptions.CaipException;
import gov.va.med.caip.client.exceptions.CaipNotConfiguredException;
import gov.va.med.caip.client.exceptions.DelegateNotCaipCompatibleException;
import gov.va.med.caip.client.location.ServiceFacadeRemoteEJB;

import java.io.InputStream;
import java.util.Properties;

import javax.ejb.EJBHome;
import javax.naming.InitialContext;
import javax.naming.NamingException;

/**
 * Stand-in for the CAIP client's delegate factory, written from its callers. The configuration
 * is a java.util.Properties XML file on the classpath: for each delegate name, "NAME.class" names
 * the delegate's class and "NAME.jndiName" the JNDI name of its service's EJB home.
 */
public class BusinessDelegateFactory {
	private static Properties configuration = null;

	public static synchronized void configureCaip(String configurationName) throws CaipNotConfiguredException {
		InputStream input = BusinessDelegateFactory.class.getClassLoader().getResourceAsStream(configurationName);
		if (input == null) {
			throw new CaipNotConfiguredException("Cannot find " + configurationName + " in the classpath");
		}
		Properties properties = new Properties();
		try {
			properties.loadFromXML(input);
			input.close();
		} catch (Exception e) {
			throw new CaipNotConfiguredException("Cannot read " + configurationName, e);
		}
		configuration = properties;
	}

	/**
	 * A new instance of the named delegate, given the facade of the EJB home found in JNDI.
	 */
	public static synchronized BusinessDelegateRemoteEJB getBusinessDelegate(String name)
			throws CaipNotConfiguredException, CaipDelegateNotFoundException,
			DelegateNotCaipCompatibleException, CaipDelegateNoServiceException {
		if (configuration == null) {
			throw new CaipNotConfiguredException("CAIP is not configured");
		}
		String className = configuration.getProperty(name + ".class");
		if (className == null) {
			throw new CaipDelegateNotFoundException("No delegate configured as " + name);
		}
		Object delegate;
		try {
			delegate = Class.forName(className).getDeclaredConstructor().newInstance();
		} catch (Exception e) {
			throw new CaipDelegateNotFoundException("Cannot load delegate class " + className, e);
		}
		if (!(delegate instanceof BusinessDelegateRemoteEJB)) {
			throw new DelegateNotCaipCompatibleException(className + " is not a " + BusinessDelegateRemoteEJB.class.getName());
		}
		String jndiName = configuration.getProperty(name + ".jndiName");
		EJBHome home;
		try {
			home = (EJBHome) new InitialContext().lookup(jndiName);
		} catch (NamingException e) {
			throw new CaipDelegateNoServiceException("No service at " + jndiName + " for " + name, e);
		}
		try {
			((BusinessDelegateRemoteEJB) delegate).setServiceFacade(new ServiceFacadeRemoteEJB(home));
		} catch (CaipException e) {
			throw new CaipDelegateNoServiceException("Cannot hand the service to " + name, e);
		}
		return (BusinessDelegateRemoteEJB) delegate;
	}
}
