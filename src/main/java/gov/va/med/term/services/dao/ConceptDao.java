package gov.va.med.term.services.dao;

import gov.va.med.term.services.exceptions.VETSNoMappingException;
import gov.va.med.term.services.exceptions.VETSNotFoundException;
import gov.va.med.term.services.model.CodedConcept;
import gov.va.med.term.services.model.QueryConstants;
import gov.va.med.term.services.model.QueryTemplate;
import gov.va.med.term.services.model.Result;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.log4j.Logger;

/**
 * Concept lookups. Each one finds a starting concept, VETSNotFoundException when there is none,
 * and may go on along a path from it to the concept it answers, VETSNoMappingException when
 * nothing is at the end of the path. Where several rows answer, the first by ID.
 */
public class ConceptDao extends BaseOperations {

	/**
	 * Hides BaseOperations.log with a logger of the same package name, so both log through the
	 * same log4j logger.
	 */
	protected static Logger log = null;

	static {
		log = Logger.getLogger(ConceptDao.class.getPackage().getName());
	}

	/**
	 * Every query selects these four columns under these names, because first reads id, vuid, code
	 * and name by name.
	 */
	private static final String CONCEPT = "select c.id, c.vuid, c.code, c.name from codedconcept c";
	private static final String BY_VUID = CONCEPT + " where c.vuid = ?";
	private static final String BY_ID = CONCEPT + " where c.id = ?";
	/**
	 * A code is matched only within the given code system.
	 */
	private static final String BY_CODE = CONCEPT + " where c.codesystem_id = ? and c.code = ?";
	private static final String BY_PROPERTY_VALUE = CONCEPT + ", conceptproperty p, conceptpropertytype pt"
		+ " where p.codedconcept_id = c.id and p.conceptpropertytype_id = pt.id"
		+ " and c.codesystem_id = ? and pt.name = ? and p.propertyvalue = ?";

	// A path query takes the starting concept's ID as its first value.
	private static final String HAS_PROPERTY_WITH_ITS_VUID = CONCEPT + ", conceptproperty p, conceptpropertytype pt, codedconcept s"
		+ " where p.codedconcept_id = c.id and p.conceptpropertytype_id = pt.id"
		+ " and s.id = ? and p.propertyvalue = to_char(s.vuid) and pt.name = ?";
	/**
	 * Followed from source to target only: the starting concept is the source and the answer is a
	 * target.
	 */
	private static final String BY_RELATIONSHIP = CONCEPT + ", conceptrelationship r, conceptrelationshiptype rt"
		+ " where r.target_codedconcept_id = c.id and r.conceptrelationshiptype_id = rt.id"
		+ " and r.source_codedconcept_id = ? and rt.name = ?";
	/**
	 * Refers to r, so it can only follow BY_RELATIONSHIP; its value is bound after the
	 * relationship type name.
	 */
	private static final String TO_CODESYSTEM = " and r.target_codesystem_id = ?";
	/**
	 * Refers to c, the answer of the query it follows. Only the existence of a property of that
	 * type is tested, not its value.
	 */
	private static final String WITH_PROPERTY_TYPE = " and exists (select p.codedconcept_id from conceptproperty p, conceptpropertytype pt"
		+ " where p.codedconcept_id = c.id and p.conceptpropertytype_id = pt.id and pt.name = ?)";

	/**
	 * With no path, VETSNoMappingException comes only from a database failure.
	 */
	public static CodedConcept getConceptByVUID(String vuid) throws VETSNotFoundException, VETSNoMappingException {
		return find(BY_VUID, new Object[] { vuid }, null, null);
	}

	/**
	 * The concept with that code in that code system.
	 */
	public static CodedConcept getVuidByCode(int codeSystem, String code) throws VETSNotFoundException, VETSNoMappingException {
		return find(BY_CODE, new Object[] { Integer.valueOf(codeSystem), code }, null, null);
	}

	/**
	 * The concept in that code system with a property of that type and value.
	 */
	public static CodedConcept getVUIDByPropertyValue(int codeSystem, String propertyType, String propertyValue)
	throws VETSNotFoundException, VETSNoMappingException {
		return find(BY_PROPERTY_VALUE, new Object[] { Integer.valueOf(codeSystem), propertyType, propertyValue }, null, null);
	}

	/**
	 * The concept that has a property of the type of that name whose value is the given VUID.
	 */
	public static CodedConcept getConceptByPropertyType(String vuid, String propertyTypeName)
	throws VETSNotFoundException, VETSNoMappingException {
		return find(BY_VUID, new Object[] { vuid }, HAS_PROPERTY_WITH_ITS_VUID, new Object[] { propertyTypeName });
	}

	/**
	 * The first target by ID of that relationship type from the concept with that VUID, in any
	 * code system.
	 */
	public static CodedConcept getConceptByRelationshipType(String vuid, String relationshipType)
	throws VETSNotFoundException, VETSNoMappingException {
		return find(BY_VUID, new Object[] { vuid }, BY_RELATIONSHIP, new Object[] { relationshipType });
	}

	/**
	 * As the two-argument form, but only relationships whose target code system is codeSystemId.
	 */
	public static CodedConcept getConceptByRelationshipType(String vuid, String relationshipType, int codeSystemId)
	throws VETSNotFoundException, VETSNoMappingException {
		return find(BY_VUID, new Object[] { vuid }, BY_RELATIONSHIP + TO_CODESYSTEM,
				new Object[] { relationshipType, Integer.valueOf(codeSystemId) });
	}

	/**
	 * Starts from the concept whose ID is sourceId, so VETSNotFoundException means no concept has
	 * that ID. codeSystem is the target's code system, not the source's.
	 */
	public static CodedConcept getConceptByRelationship(int codeSystem, int sourceId, String relationshipTypeName)
	throws VETSNotFoundException, VETSNoMappingException {
		return find(BY_ID, new Object[] { Integer.valueOf(sourceId) }, BY_RELATIONSHIP + TO_CODESYSTEM,
				new Object[] { relationshipTypeName, Integer.valueOf(codeSystem) });
	}

	/**
	 * Starts from the code in that code system, then follows the relationship into any code
	 * system.
	 */
	public static CodedConcept getVUID(int codeSystem, String code, String relationshipType)
	throws VETSNotFoundException, VETSNoMappingException {
		return find(BY_CODE, new Object[] { Integer.valueOf(codeSystem), code }, BY_RELATIONSHIP, new Object[] { relationshipType });
	}

	public static CodedConcept getVUID(int codeSystem, String propertyType, String propertyValue, String relationshipType)
	throws VETSNotFoundException, VETSNoMappingException {
		return find(BY_PROPERTY_VALUE, new Object[] { Integer.valueOf(codeSystem), propertyType, propertyValue },
				BY_RELATIONSHIP, new Object[] { relationshipType });
	}

	/**
	 * Of the concepts reached from the concept with that VUID by that relationship type, the one
	 * that has a property of the type of that name.
	 */
	public static CodedConcept getConcept(String vuid, String propertyTypeName, String relationshipType)
	throws VETSNotFoundException, VETSNoMappingException {
		return find(BY_VUID, new Object[] { vuid }, BY_RELATIONSHIP + WITH_PROPERTY_TYPE,
				new Object[] { relationshipType, propertyTypeName });
	}

	/**
	 * The ids are concept codes in the template's code system. The result holds the ids, the
	 * concept template's fields (codedconcept columns) as its columns, and a row of those
	 * columns' values for each of the first QueryConstants.NUM_DATAROW_READS ids, in their order.
	 * A code with no concept gives a row of nulls, so that rows stay in step with ids.
	 */
	public static Result getData(List ids, QueryTemplate queryTemplate) throws VETSNoMappingException {
		List columns = queryTemplate.getConceptTemplate().getFields();
		List rowData = new ArrayList();
		Connection conn = null;
		PreparedStatement ps = null;
		try {
			conn = ServicesJDBCConnector.getInstance().getConnection();
			// Prepared once and rebound for each id. The order by id makes a code with several
			// concepts give the row of the lowest ID.
			ps = conn.prepareStatement("select * from codedconcept where codesystem_id = ? and code = ? order by id");
			// Ids past NUM_DATAROW_READS get no row, though the result still holds every id.
			for (int i = 0; i < ids.size() && i < QueryConstants.NUM_DATAROW_READS; i++) {
				ps.setInt(1, queryTemplate.getCodeSystem());
				ps.setString(2, (String) ids.get(i));
				ResultSet rs = ps.executeQuery();
				boolean found = rs.next();
				List row = new ArrayList();
				for (int j = 0; j < columns.size(); j++) {
					// Columns are read by name, so every template field must be a codedconcept
					// column name.
					row.add(found ? rs.getObject((String) columns.get(j)) : null);
				}
				// Closed before the statement runs again for the next id.
				rs.close();
				rowData.add(row);
			}
		} catch (SQLException e) {
			log.error(e);
			// A database failure is reported like a failed lookup.
			throw new VETSNoMappingException("Terminology Server Exception", e);
		} finally {
			finalize(conn, ps, null);
		}
		Result result = new Result();
		result.setIds(ids);
		result.setColumns(columns);
		result.setRowData(rowData);
		return result;
	}

	/**
	 * The concept that the start query finds; where a path is given, the concept that the path
	 * query then finds from it, the starting concept's ID before the path's values.
	 */
	private static CodedConcept find(String start, Object[] startValues, String path, Object[] pathValues)
	throws VETSNotFoundException, VETSNoMappingException {
		Connection conn = null;
		try {
			conn = ServicesJDBCConnector.getInstance().getConnection();
			// A one-element array lets first hand back the row's ID, which CodedConcept does not
			// carry.
			long[] id = new long[1];
			CodedConcept cc = first(conn, start, startValues, id);
			if (cc == null) {
				throw new VETSNotFoundException("Concept " + Arrays.asList(startValues) + " does not exist.");
			}
			if (path == null) {
				return cc;
			}
			// The starting ID goes first, because every path query's first placeholder is the
			// starting concept's ID. For example, pathValues {"Maps To", 3} become {id, "Maps To",
			// 3}.
			Object[] values = new Object[pathValues.length + 1];
			values[0] = Long.valueOf(id[0]);
			System.arraycopy(pathValues, 0, values, 1, pathValues.length);
			CodedConcept target = first(conn, path, values, id);
			if (target == null) {
				throw new VETSNoMappingException("No mapping found for Concept " + Arrays.asList(startValues) + " by " + Arrays.asList(pathValues) + ".");
			}
			return target;
		} catch (SQLException e) {
			log.error(e);
			throw new VETSNoMappingException("Terminology Server Exception", e);
		} finally {
			// Only the connection is closed here; first closes its own statement and result set.
			finalize(conn, null, null);
		}
	}

	/**
	 * The first concept by ID that the query finds with the given values, its ID in id[0]; null
	 * when it finds none.
	 */
	private static CodedConcept first(Connection conn, String sql, Object[] values, long[] id) throws SQLException {
		PreparedStatement ps = null;
		ResultSet rs = null;
		try {
			// Appended here, so every query passed in must end with its where clause. Ordering by
			// c.id makes the first row the lowest ID.
			ps = conn.prepareStatement(sql + " order by c.id");
			for (int i = 0; i < values.length; i++) {
				// setObject binds the String, Integer and Long values alike.
				ps.setObject(i + 1, values[i]);
			}
			rs = ps.executeQuery();
			if (!rs.next()) {
				return null;
			}
			id[0] = rs.getLong("id");
			CodedConcept cc = new CodedConcept();
			// getInt gives 0 when the vuid column is null.
			cc.setVuid(rs.getInt("vuid"));
			cc.setCode(rs.getString("code"));
			cc.setName(rs.getString("name"));
			return cc;
		} finally {
			finalize(null, ps, rs);
		}
	}
}
