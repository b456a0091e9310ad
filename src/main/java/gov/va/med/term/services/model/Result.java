/*
 * Holds a query result as three raw lists: ids, columns and row data. Every list is null until its
 * setter runs, and nothing enforces any relation between their sizes.
 */
package gov.va.med.term.services.model;

import java.util.List;

public class Result  implements java.io.Serializable {
	private static final long serialVersionUID = 8167421443706872859L;
	protected List ids;
	protected List columns;
    protected List rowData;

	
	public List getRowData() {
		return rowData;
	}

	
	public void setRowData(List rowData) {
		this.rowData = rowData;
	}

	
	public List getIds() {
		return ids;
	}

	
	public void setIds(List ids) {
		this.ids = ids;
	}

	
	public List getColumns() {
		return columns;
	}

	
	public void setColumns(List columns) {
		this.columns = columns;
	}
	
	   
	

}
