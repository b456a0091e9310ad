/*
 * Drives the CHDR translations through the delegate the factory hands out, from codes in SNOMED
 * CT, RxNorm, UMLS and LOINC to VUIDs and back. After the calls, each test reads the day's audit
 * rows and checks one row per lookup. A row holds the source code, the result or the name of the
 * failure, and the source and target code system names. Failing lookups are checked by exception
 * type and exact message. VUIDs that are not numbers must fail before any lookup is audited.
 */
package gov.va.med.term.stakeholders.chdr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import gov.va.med.term.TestServer;
import gov.va.med.term.services.dao.CHDRMappingDao;
import gov.va.med.term.services.exceptions.VETSNoMappingException;
import gov.va.med.term.services.exceptions.VETSNotFoundException;
import gov.va.med.term.services.exceptions.VETSUnexpectedException;
import gov.va.med.term.services.model.ChdrAuditData;
import gov.va.med.term.stakeholders.ConceptData;

import java.sql.Connection;
import java.util.Date;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

/**
 * The CHDR translations through the delegate factory, the home from JNDI, VETSBean and
 * CHDRMappingDao, on the rows of chdr-rows.sql.
 */
public class CHDRDelegateTest {
	private static final long DAY = 24L * 60 * 60 * 1000;

	private CHDRInterface delegate;

	@Before
	public void load() throws Exception {
		TestServer.load("/chdr-rows.sql");
		// The factory's delegate is cast to CHDRInterface to reach the translate methods; the cast
		// fails if the factory hands out another type.
		delegate = (CHDRInterface) TestServer.delegate();
	}

	@Test
	public void codesTranslateToVuidsEachLeavingAnAuditRow() throws Exception {
		ConceptData snomed = delegate.translateSNOMEDCTtoVUID("563001");
		assertEquals("4712375", snomed.getVuid());
		assertEquals("Appendicitis", snomed.getName());
		assertEquals("4026133", delegate.translateRxNormToVUID("896976").getVuid());
		assertEquals("4021142", delegate.translateUMLStoVUID("C1742799").getVuid());
		assertEquals("4652212", delegate.translateLOINCtoVUID("2345-7").getVuid());

		List audit = audit();
		// Four translations give four audit rows, each with VHA as its target system.
		assertEquals(4, audit.size());
		assertAudit(audit, "563001", "4712375", "SNOMED CT", "VHA");
		assertAudit(audit, "896976", "4026133", "RxNorm", "VHA");
		assertAudit(audit, "C1742799", "4021142", "UMLS", "VHA");
		assertAudit(audit, "2345-7", "4652212", "LOINC", "VHA");
	}

	@Test
	public void vuidsTranslateToCodesPreferringTheMediationName() throws Exception {
		ConceptData snomed = delegate.translateVUIDtoSNOMEDCT("4712375");
		assertEquals("563001", snomed.getCode());
		// Going the other way the same concept was named Appendicitis; this direction returns the
		// longer name.
		assertEquals("Appendicitis (disorder)", snomed.getName());
		ConceptData rxNorm = delegate.translateVUIDtoRxNorm("4026133");
		assertEquals("896976", rxNorm.getCode());
		assertEquals("Aspirin 81 MG", rxNorm.getName());
		assertEquals("C1742799", delegate.translateVUIDtoUMLS("4021142").getCode());

		List audit = audit();
		assertEquals(3, audit.size());
		assertAudit(audit, "4712375", "563001", "VHA", "SNOMED CT");
	}

	@Test
	public void lookupsThatFindNoSingleMappingFailAndAuditWhy() throws Exception {
		try {
			delegate.translateSNOMEDCTtoVUID("999999");
			fail("unknown source");
		} catch (VETSNotFoundException e) {
			assertEquals("Source (999999) does not exist.", e.getMessage());
		}
		try {
			// The row in chdr-rows.sql for this VUID serves incoming calls only, so the outgoing
			// lookup finds nothing.
			delegate.translateVUIDtoSNOMEDCT("4500001");
			fail("a row for incoming calls only");
		} catch (VETSNotFoundException e) {
			assertEquals("VUID '4500001' not found", e.getMessage());
		}
		try {
			delegate.translateVUIDtoSNOMEDCT("4637388");
			fail("empty target");
		} catch (VETSNoMappingException e) {
			assertEquals("No mapping found for Source (4637388).", e.getMessage());
		}
		try {
			// Two rows for one source give VETSNotFoundException. Yet the audit row checked below
			// records 4500002 as the result, not the failure.
			delegate.translateSNOMEDCTtoVUID("300000");
			fail("two rows");
		} catch (VETSNotFoundException e) {
			assertEquals("Source 300000 has multiple targets found in database.", e.getMessage());
		}

		List audit = audit();
		assertAudit(audit, "999999", "Not Found Exception", "SNOMED CT", "VHA");
		assertAudit(audit, "4500001", "Not Found Exception", "VHA", "SNOMED CT");
		assertAudit(audit, "4637388", "No Mapping Exception", "VHA", "SNOMED CT");
		assertAudit(audit, "300000", "4500002", "SNOMED CT", "VHA");
	}

	@Test
	public void vuidsThatAreNotNumbersAreUnexpectedAndNotLookedUp() throws Exception {
		// A null and a non-numeric VUID both give VETSUnexpectedException whose message embeds the
		// value, null as the word null, and neither leaves an audit row.
		String[] vuids = { null, "ABCDEF12" };
		for (int i = 0; i < vuids.length; i++) {
			try {
				delegate.translateVUIDtoUMLS(vuids[i]);
				fail(vuids[i]);
			} catch (VETSUnexpectedException e) {
				assertEquals("Source (" + vuids[i] + ") does not exist.: Data not found", e.getMessage());
			}
		}
		assertEquals(0, audit().size());
	}

	@Test
	public void theFactoryHandsOutTheDelegateWithItsOwnSignature() throws Exception {
		assertEquals(CHDRDelegate.class.getName(),
				TestServer.delegate().getBusinessDelegateInterfaceInfo().getSignature());
	}

	/**
	 * getAuditInfo leaves its connection open, so this helper closes it in finally, even when the
	 * read fails.
	 */
	private static List audit() throws Exception {
		Connection conn = TestServer.connection();
		try {
			return CHDRMappingDao.getAuditInfo(conn, new Date(System.currentTimeMillis() - DAY),
					new Date(System.currentTimeMillis() + DAY));
		} finally {
			conn.close();
		}
	}

	/**
	 * Checks the first row with that source code and ignores any others, so the report's order
	 * does not matter; a source with no row fails the test.
	 */
	private static void assertAudit(List audit, String source, String result, String from, String to) {
		for (int i = 0; i < audit.size(); i++) {
			ChdrAuditData row = (ChdrAuditData) audit.get(i);
			if (source.equals(row.getSourceCode())) {
				assertEquals(result, row.getMediationResult());
				assertEquals(from, row.getSourcecodesystem());
				assertEquals(to, row.getTargetcodesystem());
				return;
			}
		}
		fail("no audit row for " + source);
	}
}
