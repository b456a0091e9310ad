package gov.va.med.term.stakeholders.chdr;

import static org.junit.Assert.assertTrue;

import appserver.ApplicationServer;
import gov.va.med.term.TestServer;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

/**
 * The sample client, run by the application-server stand-in as README's start command runs it.
 */
public class SampleClientCHDRTest {

	@Test
	public void printsTheTranslationsAndTheFourErrorCases() throws Exception {
		TestServer.load("/chdr-rows.sql");
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		// Keep the original stream so that the finally block can restore it even if main throws;
		// otherwise later tests would print into this buffer.
		PrintStream out = System.out;
		System.setOut(new PrintStream(printed, true, "UTF-8"));
		try {
			ApplicationServer.main(new String[] { SampleClientCHDR.class.getName() });
		} finally {
			System.setOut(out);
		}
		// Decode with the same UTF-8 charset that the PrintStream used to encode, so the text
		// comes back unchanged.
		String text = printed.toString("UTF-8");
		String[] expected = {
				"SNOMED VUID: 4712375", "Code: 563001",
				"RXNORM VUID: 4026133", "Code: 896976",
				"UMLS VUID: 4021142", "Code: C1742799",
				"ETSNotFoundException: Source (9999999) does not exist.",
				"ETSUnexpectedException: Source (null) does not exist.: Data not found",
				"ETSUnexpectedException: Source (ABCDEF12) does not exist.: Data not found",
				"ETSNoMappingException: No mapping found for Source (4637388)." };
		// Only containment is checked, not order, and each failure message shows the whole
		// captured output.
		for (int i = 0; i < expected.length; i++) {
			assertTrue(expected[i] + " in:\n" + text, text.contains(expected[i]));
		}
	}
}
