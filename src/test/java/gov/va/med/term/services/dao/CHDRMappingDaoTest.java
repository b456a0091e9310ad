/*
 * Before each test, loads chdr-rows.sql and makes one SNOMED-to-VUID and one VUID-to-RxNorm
 * lookup, each of which leaves an audit row. The tests then read those rows back over a window
 * from one day before now to one day after. The exact counts hold only if the script leaves no
 * audit rows from earlier lookups.
 */
package gov.va.med.term.services.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import gov.va.med.term.TestServer;
import gov.va.med.term.services.model.ChdrAuditData;
import gov.va.med.term.services.model.QueryConstants;

import java.sql.Connection;
import java.util.Date;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

/**
 * The audit report over a date range, on the audit rows of two lookups made today.
 */
public class CHDRMappingDaoTest {
	/**
	 * Milliseconds in a day: 24 × 60 × 60 × 1000 = 86,400,000.
	 */
	private static final long DAY = 24L * 60 * 60 * 1000;
	private final Date yesterday = new Date(System.currentTimeMillis() - DAY);
	private final Date tomorrow = new Date(System.currentTimeMillis() + DAY);

	@Before
	public void lookUp() throws Exception {
		TestServer.load("/chdr-rows.sql");
		CHDRMappingDao.getVuidByCode("563001", QueryConstants.CodeSystem.SNOMED);
		CHDRMappingDao.getCodeByVuid(4026133, QueryConstants.CodeSystem.RX_NORM);
	}

	@Test
	public void auditInfoReportsTheRangeWithCodeSystemNamesAndLeavesTheConnectionOpen() throws Exception {
		Connection conn = TestServer.connection();
		List report = CHDRMappingDao.getAuditInfo(conn, yesterday, tomorrow);
		assertFalse(conn.isClosed());
		// A range that starts and ends tomorrow holds nothing made today, so the same still-open
		// connection gives an empty list.
		assertEquals(0, CHDRMappingDao.getAuditInfo(conn, tomorrow, tomorrow).size());
		conn.close();

		assertEquals(2, report.size());
		ChdrAuditData incoming = (ChdrAuditData) report.get(0);
		ChdrAuditData outgoing = (ChdrAuditData) report.get(1);
		// The report's order is not fixed, so the pair is swapped when the first row is not the
		// SNOMED lookup.
		if (!"563001".equals(incoming.getSourceCode())) {
			incoming = outgoing;
			outgoing = (ChdrAuditData) report.get(0);
		}
		assertEquals("4712375", incoming.getMediationResult());
		assertEquals("SNOMED CT", incoming.getSourcecodesystem());
		assertEquals("VHA", incoming.getTargetcodesystem());
		assertEquals("4026133", outgoing.getSourceCode());
		assertEquals("896976", outgoing.getMediationResult());
		assertEquals("VHA", outgoing.getSourcecodesystem());
		assertEquals("RxNorm", outgoing.getTargetcodesystem());
		assertTrue(incoming.getReadDate() != null);
	}

	@Test
	public void prodAuditInfoReportsTheSameAndClosesTheConnection() throws Exception {
		Connection conn = TestServer.connection();
		List report = CHDRMappingDao.getProdAuditInfo(conn, yesterday, tomorrow);
		// Unlike getAuditInfo, this variant closes the connection it is given, so the test does
		// not close it.
		assertTrue(conn.isClosed());
		assertEquals(2, report.size());
	}
}
