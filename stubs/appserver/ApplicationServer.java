package appserver;

import gov.va.med.term.core.dao.JDBCConnector;
import gov.va.med.term.services.ejb.impl.VETSBean;
import gov.va.med.term.services.ejb.impl.VETSBeanRemote;
import gov.va.med.term.services.ejb.impl.VETSBeanRemoteHome;

import java.io.InputStreamReader;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.rmi.RemoteException;
import java.sql.Connection;
import java.util.Arrays;

import javax.naming.Context;
import javax.naming.InitialContext;

import org.h2.jdbcx.JdbcDataSource;
import org.h2.tools.RunScript;

/**
 * Stand-in for the Java EE application server that hosts VETSBean; it is not rebuilt. It serves
 * JNDI from memory (simple-jndi), binds the data sources to one H2 database in Oracle mode, whose
 * tables come from schema.sql, and binds the bean's home, whose remote references are proxies
 * that call a new VETSBean. Given a class name, it then runs that class's main, as an application
 * client container runs a client.
 */
public class ApplicationServer {
	/** The system property that gives the database's JDBC URL. */
	public static final String DATABASE_URL = "vets.database.url";
	private static final String DEFAULT_DATABASE_URL = "jdbc:h2:./target/vets;MODE=Oracle";
	private static final String CHDR_DATASOURCE = "jdbc/vetsdevdatasource";

	public static void main(String[] args) throws Exception {
		start();
		Class.forName(args[0]).getMethod("main", String[].class)
				.invoke(null, (Object) Arrays.copyOfRange(args, 1, args.length));
	}

	/**
	 * Makes the database's tables and binds the data sources and the bean's home.
	 */
	public static void start() throws Exception {
		System.setProperty(Context.INITIAL_CONTEXT_FACTORY, "org.osjava.sj.MemoryContextFactory");
		System.setProperty("org.osjava.sj.jndi.shared", "true");
		// JDBCConnector closes its context after every lookup
		System.setProperty("org.osjava.sj.jndi.ignoreClose", "true");

		JdbcDataSource dataSource = new JdbcDataSource();
		dataSource.setURL(System.getProperty(DATABASE_URL, DEFAULT_DATABASE_URL));
		dataSource.setUser("sa");
		Connection conn = dataSource.getConnection();
		try {
			RunScript.execute(conn, new InputStreamReader(ApplicationServer.class.getResourceAsStream("/schema.sql"), "UTF-8"));
		} finally {
			conn.close();
		}

		Context context = new InitialContext();
		context.rebind(CHDR_DATASOURCE, dataSource);
		context.rebind(JDBCConnector.VTS_DATASOURCE, dataSource);
		context.rebind(VETSBeanRemoteHome.JNDI_NAME, reference(VETSBeanRemoteHome.class, new Home()));
	}

	/**
	 * What the home's create() does: a new bean, created, behind a remote reference.
	 */
	public static class Home {
		public VETSBeanRemote create() {
			VETSBean bean = new VETSBean();
			bean.ejbCreate();
			return (VETSBeanRemote) reference(VETSBeanRemote.class, bean);
		}
	}

	/**
	 * A proxy of the given interface that calls the target's method of the same name and
	 * parameter types. What that method declares reaches the caller unchanged; a runtime
	 * exception reaches it as a RemoteException, as the container reports a system exception.
	 */
	private static Object reference(Class type, final Object target) {
		return Proxy.newProxyInstance(type.getClassLoader(), new Class[] { type }, new InvocationHandler() {
			public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
				Method implementation;
				try {
					implementation = target.getClass().getMethod(method.getName(), method.getParameterTypes());
				} catch (NoSuchMethodException e) {
					throw new RemoteException(method.getName() + " is not served by " + target.getClass().getName());
				}
				try {
					return implementation.invoke(target, args);
				} catch (InvocationTargetException e) {
					if (e.getCause() instanceof RuntimeException) {
						throw new RemoteException(e.getCause().toString(), e.getCause());
					}
					throw e.getCause();
				}
			}
		});
	}
}
