package gov.va.med.term.services.dao;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import org.apache.log4j.Logger;

/**
 * Base of the DAOs: what every DAO does with its JDBC resources.
 */
public class BaseOperations {

	protected static Logger log = Logger.getLogger(BaseOperations.class.getPackage().getName());

	/**
	 * Closes whichever of the result set, statement and connection is not null, in that order.
	 * Failures are only logged, so this never replaces the caller's result or exception.
	 */
	public static void finalize(Connection conn, PreparedStatement ps, ResultSet rs) {
		// Each close has its own try, so a failure closing the result set still lets the statement
		// and the connection close.
		try {
			if (rs != null) {
				rs.close();
			}
		} catch (SQLException e) {
			log.error(e);
		}
		try {
			if (ps != null) {
				ps.close();
			}
		} catch (SQLException e) {
			log.error(e);
		}
		// The connection closes last, after the resources made from it.
		try {
			if (conn != null) {
				conn.close();
			}
		} catch (SQLException e) {
			log.error(e);
		}
	}
}
