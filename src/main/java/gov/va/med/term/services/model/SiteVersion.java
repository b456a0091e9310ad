/*
 * Pairs a version id and a checksum with a code system id. The ints default to 0 and the checksum
 * to null until set.
 */
package gov.va.med.term.services.model;

public class SiteVersion {

	protected int versionId;
	protected String checksum;
	protected int codeSystemId;
	
	
	public int getCodeSystemId() {
		return codeSystemId;
	}



	public void setCodeSystemId(int codeSystem) {
		this.codeSystemId = codeSystem;
	}



	public String getChecksum() {
		return checksum;
	}



	public void setChecksum(String checksum) {
		this.checksum = checksum;
	}



	public int getVersionId() {
		return versionId;
	}



	public void setVersionId(int versionId) {
		this.versionId = versionId;
	}

	

}
