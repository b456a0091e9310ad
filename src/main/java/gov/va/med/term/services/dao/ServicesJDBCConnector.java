package gov.va.med.term.services.dao;

import gov.va.med.term.core.dao.JDBCConnector;

import java.sql.Connection;
import java.sql.SQLException;

/**
 * The services' JDBC connector. There is one instance, kept in JDBCConnector's connector.
 */
public class ServicesJDBCConnector extends JDBCConnector {

	/**
	 * Synchronized so that two first calls cannot each make a connector. If connector is already
	 * set, it is returned whatever its class.
	 */
	public static synchronized JDBCConnector getInstance() {
		if (connector == null) {
			connector = new ServicesJDBCConnector();
		}
		return connector;
	}

	/**
	 * The default settings are those of {@value JDBCConnector#VTS_DATASOURCE}.
	 */
	public Connection getConnection() throws SQLException {
		return getConnection(VTS_DATASOURCE);
	}
}
