/*
 * Maps codes between an external code system and VHA VUIDs by looking them up in the chdrmappingv2
 * table, and reads back the audit trail of those lookups. The two public lookups get a connection,
 * delegate to getCHDRData with a direction flag, and wrap connection failures as
 * VETSNoMappingException. getCHDRData finds exactly one mapping row, checks its direction and
 * target, and builds a CodedConcept. On every exit path it writes one chdrauditv2 row through
 * recordAuditInfo. The two audit readers run the same date-bounded join over chdrauditv2 and
 * codesystem. They differ only in error handling and in whether they hand the caller's connection
 * to finalize.
 */
package gov.va.med.term.services.dao;

import gov.va.med.term.services.exceptions.VETSNoMappingException;
import gov.va.med.term.services.exceptions.VETSNotFoundException;
import gov.va.med.term.services.model.ChdrAuditData;
import gov.va.med.term.services.model.CodedConcept;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.log4j.Logger;

public class CHDRMappingDao extends BaseOperations {

	/**
	 * Audit rows use this as the VHA side of a mapping. An incoming lookup with codeSystemId 5 is
	 * recorded as source system 5 and target system 1.
	 */
	private static final int VHA_CODESYSTEM_ID = 1;
	
	/**
	 * These two markers are stored as the mediationResult of failed lookups in place of a mapped
	 * value.
	 */
	private static final String NO_MAPPING_EXCEPTION = "No Mapping Exception";
	private static final String NOT_FOUND_EXCEPTION = "Not Found Exception";
	protected static Logger log = null;
	
	static {
		log = Logger.getLogger(CHDRMappingDao.class.getPackage().getName());
	}
	
    /**
     * The int codeSystemId widens to long for getCHDRData. Any SQLException, including one from
     * obtaining the connection, reaches the caller as VETSNoMappingException.
     */
    public static CodedConcept getVuidByCode(String code, int codeSystemId) throws VETSNotFoundException, VETSNoMappingException {
        Connection conn = null;
        try {
            conn = ServicesJDBCConnector.getInstance().getConnection("jdbc/vetsdevdatasource");
            return CHDRMappingDao.getCHDRData(conn, code, codeSystemId, true);
        } catch (SQLException e) {
            log.error(e);
            throw new VETSNoMappingException("Terminology Server Exception", e);
        } finally{
            finalize(conn, null, null);
        }
    }
	
    /**
     * The VUID becomes a string because the mapping table's source column is bound with setString.
     */
    public static CodedConcept getCodeByVuid(int vuid, int codeSystemId) throws VETSNotFoundException, VETSNoMappingException {
        Connection conn = null;
        try {
            conn = ServicesJDBCConnector.getInstance().getConnection("jdbc/vetsdevdatasource");
            return CHDRMappingDao.getCHDRData(conn, String.valueOf(vuid), codeSystemId, false);
        } catch (SQLException e) {
            log.error(e);
            throw new VETSNoMappingException("Terminology Server Exception", e);
        } finally{
            finalize(conn, null, null);
        }
    }
    
	/**
	 * With incoming true, source is an external code and target a VUID; with false, source is a
	 * VUID and target a code. Only one mapping row is accepted.
	 */
	public static CodedConcept getCHDRData(Connection conn, String source, long codeSystemId, boolean incoming) 
	throws VETSNotFoundException, VETSNoMappingException, SQLException
	{

		PreparedStatement ps = null;
		ResultSet rs = null;
		
		CodedConcept cc = null;
		// Whatever this holds when the method exits is what gets audited. A missing source row or
		// a wrong direction leaves this marker; an empty target or a SQLException sets the
		// no-mapping marker; success sets the mapped value.
		String resultCode = NOT_FOUND_EXCEPTION;
		
		try {
			System.out.println("------------- Incoming: " + incoming);
			String sql = "select target, name, mediationname, direction from chdrmappingv2 where source = ? and codeSystem_Id = ?";
			ps = conn.prepareStatement(sql);
			ps.setString(1, source);
			ps.setLong(2, codeSystemId);
			rs = ps.executeQuery();
			
			int vuid = -1;
			String code = "";
			
			if (!rs.next()) {
				throw new VETSNotFoundException("Source (" + source + ") does not exist.");				
			}
			
			String target = rs.getString("target");
			String direction = rs.getString("direction");
			
			// Rows marked "O" serve only outgoing lookups and rows marked "I" only incoming ones.
			// Any other direction value passes both checks.
			if (incoming && direction.equals("O")) {
				throw new VETSNotFoundException("Code '" + source + "' not found");				
			} else if (!incoming && direction.equals("I")) {
				throw new VETSNotFoundException("VUID '" + source + "' not found");				
			}
			
			if (target==null || target.trim().length()==0) {
				resultCode = NO_MAPPING_EXCEPTION;
				throw new VETSNoMappingException("No mapping found for Source (" + source + ").");				
			}
			
			String resultName = null;
			if (incoming) {
				// A non-numeric target makes parseInt throw NumberFormatException, which is not
				// caught here. The finally block still writes the audit row.
				vuid = Integer.parseInt(target);
				code = source;
				// The result is set before the VUID and duplicate-row checks below. Those failures
				// are therefore audited with the mapped value. For example, an incoming target of
				// "0" is recorded as "0" even though VETSNotFoundException is thrown.
				resultCode = String.valueOf(vuid);
				resultName = rs.getString("name");
				System.out.println("------------- Incoming: " + resultName);
			} else {
				vuid = Integer.parseInt(source);
				code = target;
				resultCode = code;
				// The mediation name is preferred for outgoing results. It falls back to the plain
				// name when null or empty.
				resultName = rs.getString("mediationname");
				  if (resultName == null || resultName.length() == 0) {
				      resultName = rs.getString("name");
				  }
				System.out.println("------------- Outgoing: " + resultName );
			}
			
			cc = new CodedConcept();
			if (vuid <= 0) {
				throw new VETSNotFoundException("Code '" + code + "' found with invalid VUID");
			}
			cc.setVuid(vuid);
			cc.setCode(code);
			cc.setName(resultName);

			if (rs.next()) {
				throw new VETSNotFoundException("Source " + source + " has multiple targets found in database.");
			}

		} catch (SQLException sqle) {
			log.error(sqle);
			resultCode = NO_MAPPING_EXCEPTION;
			throw new VETSNoMappingException("Terminology Server Exception", sqle);
		}
		finally {
		    // The audit row always records the direction of the request: the external system is
		    // the source for incoming lookups and the target for outgoing ones.
		    long sourceCodeSystem = incoming ? codeSystemId : VHA_CODESYSTEM_ID;
		    long targetCodeSystem = incoming ? VHA_CODESYSTEM_ID : codeSystemId;
			recordAuditInfo(conn, source, resultCode, sourceCodeSystem, targetCodeSystem);
            finalize(null, ps, rs);
        }
		
		return cc;		
	}

	/**
	 * The row id comes from chdrauditv2_seq and readDate from the local clock. A SQLException is
	 * printed and swallowed, so an audit failure never replaces the lookup's own result or
	 * exception.
	 */
	private static void recordAuditInfo(Connection conn, String source, String resultCode, 
	    long sourceCodeSystem, long targetCodeSystem) {
		
	    PreparedStatement ps = null;

	    try {
    		String sql = "insert into chdrauditv2 (id, sourceCodesystem_Id, targetCodesystem_Id, source, mediationResult, readDate)"
    			+ " values (chdrauditv2_seq.nextval, ?,?,?,?,?)";
    		
    		Timestamp now = new Timestamp(System.currentTimeMillis());
    
    		ps = conn.prepareStatement(sql);
    		ps.setLong(1, sourceCodeSystem);
    		ps.setLong(2, targetCodeSystem);
    		ps.setString(3, source);
    		ps.setString(4, resultCode);
    		ps.setTimestamp(5, now);

    		ps.execute();

	    } catch (SQLException sqle) {
	        sqle.printStackTrace();
	    }
	    
        finally {
            finalize(null, ps, null);
        }
        
	}

    /**
     * The caller's connection is passed to finalize in the outer finally, so this method takes it
     * over. Any SQLException is replaced by a generic one that does not carry the original cause.
     */
    public static List getProdAuditInfo(Connection conn, Date fromDate, Date toDate) throws SQLException {
        
        try {
            PreparedStatement ps = null;
            ResultSet rs = null;

            List chdrAuditDataList = new ArrayList();
    
            try {
                // Only day, month and two-digit year survive formatting, so both bounds fall at
                // midnight. With toDate at 14:00 on the 5th, a row read at 09:00 on the 5th is
                // outside the range.
                SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yy");
                String stringFrom = dateFormat.format(fromDate);
                String stringTo = dateFormat.format(toDate); 
    
                String sql = "SELECT a.ID, a.mediationresult, a.readdate, a.source, cs1.NAME AS sourcecodesystem, " +
                "cs2.NAME AS targetcodesystem " +
                "FROM chdrauditv2 a, codesystem cs1, codesystem cs2 WHERE readdate BETWEEN TO_DATE (?, 'DD-MM-YY') AND " +
                "TO_DATE (?, 'DD-MM-YY') AND a.sourcecodesystem_id = cs1.ID AND a.targetcodesystem_id = cs2.ID";
    
                ps = conn.prepareStatement(sql);
                ps.setString(1, stringFrom);
                ps.setString(2, stringTo);
    
                rs = ps.executeQuery();
                
                while (rs.next()) {
                    ChdrAuditData chdrAuditData = new ChdrAuditData();
                    chdrAuditData.setSourceCode(rs.getString("source"));
                    chdrAuditData.setMediationResult(rs.getString("mediationresult"));
                    chdrAuditData.setReadDate(rs.getString("readdate"));
                    chdrAuditData.setSourcecodesystem(rs.getString("sourcecodesystem"));
                    chdrAuditData.setTargetcodesystem(rs.getString("targetcodesystem"));
                    chdrAuditDataList.add(chdrAuditData);
                }
            }
            finally {
                // The inner finally releases the statement and result set before the outer finally
                // deals with the connection.
                finalize(null, ps, rs);
            }
            return chdrAuditDataList;
        } catch (SQLException e) {
            log.error(e);
            throw new SQLException("Database Exception");
        } finally {
            finalize(conn, null, null);
        }
    }

	/**
	 * Returns a raw List of ChdrAuditData built from the same query as getProdAuditInfo. The
	 * connection stays with the caller, and SQLExceptions propagate unchanged.
	 */
	public static List getAuditInfo(Connection conn, Date fromDate, Date toDate) throws SQLException {
	    
	    PreparedStatement ps = null;
	    ResultSet rs = null;

	    List chdrAuditDataList = new ArrayList();

	    try {
	        SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yy");
	        String stringFrom = dateFormat.format(fromDate);
	        String stringTo = dateFormat.format(toDate); 

	        String sql = "SELECT a.ID, a.mediationresult, a.readdate, a.source, cs1.NAME AS sourcecodesystem, " +
	        "cs2.NAME AS targetcodesystem " +
	        "FROM chdrauditv2 a, codesystem cs1, codesystem cs2 WHERE readdate BETWEEN TO_DATE (?, 'DD-MM-YY') AND " +
	        "TO_DATE (?, 'DD-MM-YY') AND a.sourcecodesystem_id = cs1.ID AND a.targetcodesystem_id = cs2.ID";

	        ps = conn.prepareStatement(sql);
	        ps.setString(1, stringFrom);
	        ps.setString(2, stringTo);

	        rs = ps.executeQuery();
	        
	        while (rs.next()) {
	            ChdrAuditData chdrAuditData = new ChdrAuditData();
	            chdrAuditData.setSourceCode(rs.getString("source"));
	            chdrAuditData.setMediationResult(rs.getString("mediationresult"));
	            // readdate is taken as a string, so its format is whatever the driver's string
	            // conversion of the date column produces.
	            chdrAuditData.setReadDate(rs.getString("readdate"));
	            chdrAuditData.setSourcecodesystem(rs.getString("sourcecodesystem"));
	            chdrAuditData.setTargetcodesystem(rs.getString("targetcodesystem"));
	            chdrAuditDataList.add(chdrAuditData);
	        }
	    }
	    finally {
            finalize(null, ps, rs);
        }
	    return chdrAuditDataList;
	}
}
