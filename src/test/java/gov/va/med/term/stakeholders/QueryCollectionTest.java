/*
 * Builds 26 ids, fetches the first block of rows with getData, and then walks all the ids through
 * QueryCollection. QueryCollection must fetch any later blocks itself and turn each row into text
 * through the translator. Each text is checked against the id at the same position, so a row
 * dropped or out of order fails the test.
 */
package gov.va.med.term.stakeholders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import gov.va.med.term.TestServer;
import gov.va.med.term.services.delegate.BaseDelegate;
import gov.va.med.term.services.model.ParameterTemplate;
import gov.va.med.term.services.model.QueryConstants;
import gov.va.med.term.services.model.QueryTemplate;
import gov.va.med.term.services.model.Result;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import org.junit.Test;

/**
 * A query template over more ids than one block, paged through by QueryCollection.
 */
public class QueryCollectionTest
{
    @Test
    public void everyIdGetsItsRowInOrderFetchedInBlocks() throws Exception
    {
        TestServer.load("/concept-rows.sql");
        BaseDelegate delegate = TestServer.delegate();

        // the codes D0 to D24 of concept-rows.sql, and one code that no concept has
        List ids = new ArrayList();
        for (int i = 0; i < 25; i++)
        {
            ids.add("D" + i);
        }
        // Inserting at 21 shifts D21 to D24 up by one, giving 26 ids with NONE at index 21.
        ids.add(21, "NONE");
        QueryTemplate template = new QueryTemplate();
        template.setCodeSystem(QueryConstants.CodeSystem.SNOMED);
        template.setConceptTemplate(new ParameterTemplate(
                Arrays.asList(new String[] { QueryConstants.CodedConceptTable.CODE, QueryConstants.CodedConceptTable.VUID,
                        QueryConstants.CodedConceptTable.NAME }),
                new ArrayList()));

        Result result = delegate.getData(ids, template);
        // getData stops after QueryConstants.NUM_DATAROW_READS ids, so rows for any later ids must
        // come from QueryCollection's own fetches.
        assertEquals(QueryConstants.NUM_DATAROW_READS, result.getRowData().size());

        TranslationInterface translation = new TranslationInterface()
        {
            public Object translate(List columns, List rowInfo)
            {
                return columns.get(0) + "=" + rowInfo.get(0) + " " + columns.get(1) + "=" + rowInfo.get(1) + " "
                        + columns.get(2) + "=" + rowInfo.get(2);
            }
        };
        QueryCollection collection = new QueryCollection(delegate, template, translation, result);
        Iterator rows = collection.iterator();
        for (int i = 0; i < ids.size(); i++)
        {
            // Strips the leading D: for D7 this gives 7, so the expected text is CODE=D7
            // VUID=4800007 NAME=Drug 7. For NONE the result is never used.
            String number = ((String) ids.get(i)).substring(1);
            String expected = "NONE".equals(ids.get(i)) ? "CODE=null VUID=null NAME=null"
                    : "CODE=" + ids.get(i) + " VUID=" + (4800000 + Integer.parseInt(number)) + " NAME=Drug " + number;
            assertEquals(expected, rows.next());
        }
        assertFalse(rows.hasNext());
        // a second pass starts again at the first id, after the first pass has fetched later blocks
        assertEquals("CODE=D0 VUID=4800000 NAME=Drug 0", collection.iterator().next());
    }
}
