package gov.va.med.term;

import appserver.ApplicationServer;
import gov.va.med.caip.client.factory.BusinessDelegateFactory;
import gov.va.med.term.services.dao.ServicesJDBCConnector;
import gov.va.med.term.services.delegate.BaseDelegate;
import gov.va.med.term.stakeholders.chdr.SampleClientCHDR;

import java.io.InputStreamReader;
import java.sql.Connection;
import java.sql.SQLException;

import org.h2.tools.RunScript;

/**
 * The application-server stand-in on an in-memory database, started once for all the tests.
 */
public class TestServer {
	/**
	 * Static and read only under the class lock in load, so the server starts once per JVM however
	 * many test classes load scripts.
	 */
	private static boolean started = false;

	/**
	 * Starts the server if it is not running yet and runs the given script of rows.
	 */
	public static synchronized void load(String script) throws Exception {
		if (!started) {
			// DB_CLOSE_DELAY=-1 keeps the in-memory database while no connection is open, so rows
			// outlive each load. MODE=Oracle lets the Oracle-style SQL run.
			System.setProperty(ApplicationServer.DATABASE_URL, "jdbc:h2:mem:vets;DB_CLOSE_DELAY=-1;MODE=Oracle");
			ApplicationServer.start();
			started = true;
		}
		Connection conn = connection();
		try {
			// Read as UTF-8 from the test classpath by absolute name, such as /concept-rows.sql.
			RunScript.execute(conn, new InputStreamReader(TestServer.class.getResourceAsStream(script), "UTF-8"));
		} finally {
			conn.close();
		}
	}

	public static Connection connection() throws SQLException {
		return ServicesJDBCConnector.getInstance().getConnection();
	}

	/**
	 * The delegate as the delegate factory hands it out from caipConfig.xml.
	 */
	public static BaseDelegate delegate() throws Exception {
		BusinessDelegateFactory.configureCaip("caipConfig.xml");
		return (BaseDelegate) BusinessDelegateFactory.getBusinessDelegate(SampleClientCHDR.BUSINESS_DELEGATE);
	}
}
