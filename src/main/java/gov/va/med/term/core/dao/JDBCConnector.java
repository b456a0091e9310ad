package gov.va.med.term.core.dao;

import java.io.InputStream;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.util.Properties;

import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.sql.DataSource;

import org.apache.log4j.Logger;

/**
 * A base class for any JDBC Connection Connector.
 * 
 *  Warning:  This class requires a file called "dbConnection.properties" in the classpath.
 */
public abstract class JDBCConnector {

	private static final String PROPERTIES_FILE_NAME = "PropertiesFileName";
	private static final String CONNECTION_PROPERTIES_FILE = "dbConnection.properties";
	private static final String JDBC_DRIVER = "oracle.jdbc.driver.OracleDriver";
	
    public static final String VTS_DATASOURCE = "jdbc/vetsdatasource";
    public static final String VTS_GOLD_DATASOURCE = "jdbc/vetsgold";
    protected static final String VTS_EXTRACT = "jdbc/extract";
    protected static final String VUID = "jdbc/vuiddatasource";

    protected static JDBCConnector connector = null;
    protected static Logger log = null;
    
	/**
	 * {@link Properties} object to hold the database values read from 
	 * the {@value CONNECTION_PROPERTIES_FILE} file.
	 */
    protected Properties dbConnection;

	/**
	 * {@code Boolean} value for if the VM has already read the Properties
	 * from the file.
	 */
	protected boolean hasReadDBConnection = false;
    
	/**
	 * Constructor
	 */
	public JDBCConnector() {
		// Starts empty and is filled at most once, by the fallback path of getConnection(String).
		dbConnection = new Properties();		
	}

	/**
	 *
	 * Close the connection
	 */
	public void close(Connection conn) throws SQLException {
		conn.close();
	}

	/**
	 * Get a connection with default settings
	 * @return the connection
	 */
	public abstract Connection getConnection() throws SQLException;

	/**
	 * Get a connection using the input value as the JNDI tag and, if the
	 * lookup fails, look in the {@value CONNECTION_PROPERTIES_FILE} file
	 * (or the file named by the {@value PROPERTIES_FILE_NAME} system property)
	 * for the value.
	 * 
	 * @param jndiName
	 * @return the connection
	 * @throws SQLException
	 */
	public Connection getConnection(String jndiName) throws SQLException {
		// Any exception from the JNDI lookup or the data source sends control to the
		// properties-file fallback below.
		Connection conn = null;
		String dbConnectionFileName = CONNECTION_PROPERTIES_FILE;
		Context ctx = null;
		
		try {
            // First get a initial context
            ctx = new InitialContext();

            // Get the data source that we will connect to
            DataSource ds = (DataSource)ctx.lookup(jndiName);

            // Get a connection
            conn = ds.getConnection();
            
        } catch (Exception iex) {
        	// Ok, the look up failed.. if this is a known name then we
    		// can get the connection information from a properties file.
    		try {

    			// Load the JDBC driver
    			try {
    				// A missing driver is only printed. The attempt continues and DriverManager
    				// reports the failure.
    				Class.forName(JDBC_DRIVER);
    			} catch (ClassNotFoundException e) {
    				System.err.println("Cannnot find class " + JDBC_DRIVER );
    				e.printStackTrace();
    			} // try

    			// A failed read leaves hasReadDBConnection false, so the next fallback call
    			// retries the file.
    			try {
        			// Only read the properties file the first time
        			if (!hasReadDBConnection) {
        				// The system property only replaces the default file name when it is
        				// non-empty, and it is read only on the first successful load.
        				String propertiesFileName = System.getProperty(PROPERTIES_FILE_NAME);
        				if (propertiesFileName !=null && !propertiesFileName.equals("")) {
        					dbConnectionFileName = propertiesFileName;
        				}
        				InputStream input = this.getClass().getClassLoader().getResourceAsStream(dbConnectionFileName);
        				dbConnection.load(input);
        				input.close();
        				hasReadDBConnection = true;
        			}
    			} catch (Exception e1) {
    				System.err.println("Cannot open \"" + dbConnectionFileName +"\" file. Make sure it exists in the classpath");
    			}

    			// The property key is the same JNDI name, for example "jdbc/vetsgold".
    			String dbSettings = dbConnection.getProperty(jndiName);
    			if (dbSettings == null) {
    				throw new SQLException("No setting for \"" + jndiName + "\" in \"" + dbConnectionFileName + "\" file");
    			}
    			
    			// Settings have the form "user/password@sid"
    			DBInformation dbInfo = new DBInformation(dbSettings); 
    			conn = DriverManager.getConnection(dbInfo.getURL(), dbInfo.getUserName(), dbInfo.getPassword());
                
    		} catch (SQLException sqle) {
    			sqle.printStackTrace();
    			// Only SQLException leaves the fallback. Other failures there propagate unchanged.
    			throw sqle;   			
    		}


        } finally {
            // Close the context
            try {
                if (ctx != null) {
                    ctx.close();
                }
            } catch (NamingException ne) {
                ne.printStackTrace();
            } // try
        } // try

        return conn;
	}
	
	public class DBInformation {
		private String sid;
		private String userName;
		private String password;
		
		public DBInformation(String sid, String userName, String password) {
			this.sid = sid;
			this.userName = userName;
			this.password = password;
		}
		
		/**
		 * Parses "user/password@sid". Text after a second "/" or "@" is dropped. If a separator is
		 * missing, the fields it would set stay null.
		 */
		public DBInformation(String dbSetting) {
			String[] vals;
			vals = dbSetting.split("/");
			if (vals.length >= 2) {
				this.userName = vals[0];
				String[] rest = vals[1].split("@");
    			if (rest.length >= 2) {
    				this.password = rest[0];
    				this.sid = rest[1];
    			}
			}
		}
		
		/**
		 * Only the listed sid values yield a URL. Any other sid returns null.
		 */
		public String getURL() {
			String url = null;
			if (sid.equals("db1.example:1521:SID1")) {
				url = "jdbc:oracle:thin:@db1.example:1521:SID1";
			} else if (sid.equals("db2.example:1521:SID2")) {
				url = "jdbc:oracle:thin:@db2.example:1521:SID2";
		    } else if (sid.equals("db3.example:1521:SID3")) {
		        url = "jdbc:oracle:thin:@db3.example:1521:SID3";
		    } else if (sid.equals("db4.example:1521:SID4")) {
		        url = "jdbc:oracle:thin:@db4.example:1521:SID4";
		    } else if (sid.equals("db5.example:1565:SID5")) {
		        url = "jdbc:oracle:thin:@db6.example:1562:SID6";
		    }
			
			return url;
		}
		
		public String getUserName() {
			return userName;
		}
		
		public String getPassword() {
			return password;
		}
	}	
	
}
