/*
 * Checks how JDBCConnector splits a user/password@host:port:SID setting into a user name, a
 * password and a thin-driver URL. It also checks that getConnection falls back to
 * dbConnection.properties when the JNDI name cannot be looked up. With no driver to connect
 * through, the fallback shows in the SQLException's message, which carries the URL it tried.
 */
package gov.va.med.term.core.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import gov.va.med.term.services.dao.ServicesJDBCConnector;

import java.sql.SQLException;

import javax.naming.Context;

import org.junit.Test;

/**
 * The properties-file fallback of JDBCConnector. No Oracle driver is on the classpath, so no
 * listed host is ever called.
 */
public class JDBCConnectorTest {

	/**
	 * DBInformation is an inner class, so each one is made through a connector instance;
	 * getInstance hands every test the same one.
	 */
	private final JDBCConnector connector = ServicesJDBCConnector.getInstance();

	@Test
	public void settingGivesUserPasswordAndTheUrlOfAListedSid() {
		JDBCConnector.DBInformation info = connector.new DBInformation("vets/secret@db1.example:1521:SID1");
		assertEquals("vets", info.getUserName());
		assertEquals("secret", info.getPassword());
		assertEquals("jdbc:oracle:thin:@db1.example:1521:SID1", info.getURL());
	}

	@Test
	public void settingWithoutSidLeavesPasswordUnset() {
		// Without the part after @ the password stays null, though the user name is still split
		// off.
		JDBCConnector.DBInformation info = connector.new DBInformation("vets/secret");
		assertEquals("vets", info.getUserName());
		assertNull(info.getPassword());
	}

	@Test
	public void unlistedSidHasNoUrl() {
		assertNull(connector.new DBInformation("vets/secret@localhost:1521:XE").getURL());
	}

	@Test
	public void unboundJndiNameFallsBackToThePropertiesFile() {
		try {
			connector.getConnection(JDBCConnector.VTS_GOLD_DATASOURCE);
			fail("no Oracle driver is here");
		} catch (SQLException e) {
			// the URL comes from the setting of jdbc/vetsgold in dbConnection.properties
			assertTrue(e.getMessage(), e.getMessage().contains("jdbc:oracle:thin:@db1.example:1521:SID1"));
		}
	}

	@Test
	public void initialContextThatCannotBeMadeFallsBackToThePropertiesFile() {
		String factory = System.getProperty(Context.INITIAL_CONTEXT_FACTORY);
		// A factory class that cannot be loaded makes creating the initial context fail. The old
		// value is put back in finally so later tests see the usual context.
		System.setProperty(Context.INITIAL_CONTEXT_FACTORY, "no.such.ContextFactory");
		try {
			connector.getConnection(JDBCConnector.VTS_GOLD_DATASOURCE);
			fail("no Oracle driver is here");
		} catch (SQLException e) {
			assertTrue(e.getMessage(), e.getMessage().contains("jdbc:oracle:thin:@db1.example:1521:SID1"));
		} finally {
			if (factory == null) {
				System.clearProperty(Context.INITIAL_CONTEXT_FACTORY);
			} else {
				System.setProperty(Context.INITIAL_CONTEXT_FACTORY, factory);
			}
		}
	}
}
