/*
 * Gathers the constants used to build queries against the terminology tables. Nested interfaces
 * give the table names, the integer code system ids and the column names of each table. Interface
 * fields are implicitly public, static and final, so the modifiers written here change nothing.
 * Implementing classes can use the names unqualified.
 */
package gov.va.med.term.services.model;

public interface QueryConstants
{
    static final int NUM_DATAROW_READS = 20;

    // table name constants
    public interface TableName
    {
        /**
         * Table names are lowercase, while the column names in the interfaces below are uppercase,
         * and any query built from these strings keeps that casing.
         */
        static final String TYPE = "type";
        static final String CODEDCONCEPT = "codedconcept";
        static final String CONCEPT_TYPE = "concepttype";
        static final String PROPERTY = "conceptproperty";
        static final String PROPERTY_TYPE ="conceptpropertytype";
        static final String RELATIONSHIP = "conceptrelationship";
        static final String RELATIONSHIP_TYPE = "conceptrelationshiptype";
        static final String QUALIFIER = "qualifier";
        static final String QUALIFIER_TYPE = "qualifiertype";
        static final String CODE_SYSTEM = "codesystem";
        static final String SUBSET = "subset";
        static final String SUBSET_TYPE = "subsettype";
        static final String DESIGNATION = "conceptdesignation";
        static final String DESIGNATION_TYPE = "conceptdesignationtype";
    }

    // code system constants
    public interface CodeSystem {
    	/**
    	 * Held as ints, matching the int code system fields in QueryTemplate, ConceptRelationship
    	 * and SiteVersion.
    	 */
    	static final int ICD9 = 10;
    	static final int SNOMED = 30;
        static final int RX_NORM = 6100;
        static final int UMLS = 23;
        static final int LOINC = 5100;
    }
    
    // code system table constants
    public interface CodeSystemTable
    {
        /**
         * No ID column is listed here, unlike CodedConceptTable.
         */
        static final String NAME = "NAME";
        static final String OID = "OID";
        static final String DESCRIPTION = "DESCRIPTION";
        static final String COPYRIGHT = "COPYRIGHT";
    }
    
    public interface CodedConceptTable
    {
        /**
         * Columns ending in _ID, such as CODESYSTEM_ID and CONCEPTTYPE_ID, share their prefix with
         * a table name in TableName.
         */
        static final String ID = "ID";
        static final String CODE = "CODE";
        static final String CODESYSTEM = "CODESYSTEM_ID";
        static final String VUID = "VUID";
        static final String TYPE = "CONCEPTTYPE_ID";
        static final String NAME = "NAME";
    }

    public interface TypeTable
    {
    	static final String ID = "ID";
        static final String NAME = "NAME";
    }

    public interface PropertyTable
    {
        static final String TYPE = "CONCEPTPROPERTYTYPE_ID";
        static final String VALUE = "PROPERTYVALUE";
        static final String CODEDCONCEPT = "CODEDCONCEPT_ID";
    }

    public interface DesignationTable
    {
        static final String TYPE = "CONCEPTDESIGNATIONTYPE_ID";
        static final String VALUE = "PROPERTYVALUE";
        static final String CODEDCONCEPT = "CODEDCONCEPT_ID";
        static final String VUID = "VUID";
        static final String NAME = "NAME";
    }
    
    public interface RelationshipTable
    {
        /**
         * SOURCE and TARGET name the two concept columns, and the two code system columns sit
         * beside them. This mirrors ConceptRelationship, which keeps both concepts and both code
         * system ids.
         */
        static final String TYPE = "CONCEPTRELATIONSHIPTYPE_ID";
        static final String SOURCE = "SOURCE_CODEDCONCEPT_ID";
        static final String TARGET = "TARGET_CODEDCONCEPT_ID";
        static final String SOURCE_CODESYSTEM_ID = "SOURCE_CODESYSTEM_ID";
        static final String TARGET_CODESYSTEM_ID = "TARGET_CODESYSTEM_ID";
    }

    public interface SubsetTable
    {
        static final String PARENT = "PARENTSUBSETENTRY_ID";
        static final String CODEDCONCEPT = "CODEDCONCEPT_ID";
        static final String DESIGNATION = "CONCEPTDESIGNATION_ID";
        static final String TYPE = "SUBSETTYPE_ID";
        /**
         * Backs the active flag carried by Subset and SubsetData.
         */
        static final String ACTIVE = "ACTIVE";
    }
    
    public interface QualifierTable
    {
        /**
         * Unlike the property, designation and subset tables, no CODEDCONCEPT_ID column is listed
         * here. A qualifier is tied to a property through CONCEPTPROPERTY_ID instead.
         */
        static final String TYPE = "QUALIFIERTYPE_ID";
        static final String PROPERTY = "CONCEPTPROPERTY_ID";
        static final String VALUE = "QUALIFIERVALUE";
    }
    
    
}
