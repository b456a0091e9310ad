/*
 * Serializable holder for one batch of terminology changes: a free-text description, an int
 * version and thirteen raw lists. Seven lists hold items such as code systems, concepts,
 * relationships, subsets and designations, and six hold type changes. Every list starts as an
 * empty ArrayList. Item lists grow a whole list at a time through addAll, type lists grow one
 * Change at a time, set methods replace a list outright, and get methods hand back the live list,
 * so callers and this object share the same list objects.
 */
package gov.va.med.term.services.update;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ChangeSet implements Serializable
{
    /**
     * Keep this value fixed while the field layout stays compatible; changing it makes previously
     * serialized ChangeSets fail to deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = 4737383020258939635L;
    
    /** the code systems container */
    protected List codeSystems = new ArrayList();
    /** the concepts container */
    protected List concepts = new ArrayList();
    /** the properties container */
    protected List properties = new ArrayList();
    /**the qualifiers container */
    protected List qualifiers = new ArrayList();
    /**the relationships container */
    protected List relationships = new ArrayList();
    
    /** the conceptTypes container */
    protected List conceptTypes = new ArrayList();
    /**the propertyTypes container */
    protected List propertyTypes = new ArrayList();
    /** the relationshipTypes container */
    protected List relationshipTypes = new ArrayList();
    /** the qualifierTypes container */
    protected List qualifierTypes = new ArrayList();
    /** description of this change set */
    protected String description;
    /** the version of this change set */
    protected int version;
    /** subset containder */
    protected List subsets = new ArrayList();
    /** subset type container */
    protected List subsetTypes = new ArrayList();
    /** designations container */
    protected List designations = new ArrayList();
    /** designation type container */
    protected List designationTypes = new ArrayList();
    
    /**
     * Returns the live list, not a copy, so adding to or clearing the result changes this change
     * set directly; the element type is unchecked because the list is raw.
     */
    public List getCodeSystems()
    {
        return codeSystems;
    }
    
    public List getConcepts()
    {
        return concepts;
    }
    
    public List getProperties()
    {
        return properties;
    }
    
    public List getQualifiers()
    {
        return qualifiers;
    }
    
    public List getRelationships()
    {
        return relationships;
    }
    
    public List getConceptTypes()
    {
        return conceptTypes;
    }
    
    /**
     * Appends one Change to the end of the current conceptTypes list; there is no duplicate check,
     * so the same Change added twice appears twice.
     */
    public void addConceptType(Change value)
    {
        conceptTypes.add(value);
    }
    
    public List getPropertyTypes()
    {
        return propertyTypes;
    }
    
    public void addPropertyType(Change value)
    {
        propertyTypes.add(value);
    }
    
    public List getQualifierTypes()
    {
        return qualifierTypes;
    }
    
    public void addQualifierType(Change value)
    {
        qualifierTypes.add(value);
    }
    
    public List getRelationshipTypes()
    {
        return relationshipTypes;
    }
    
    public void addRelationshipTypes(Change value)
    {
        relationshipTypes.add(value);
    }

    public String getDescription()
    {
        return description;
    }
    
    /**
     * Stores the text as given; null is accepted and is also the value before any call.
     */
    public void setDescription(String description)
    {
        this.description = description;
    }
    
    public int getVersion()
    {
        return version;
    }
    
    /**
     * Any int is accepted with no range check; a change set whose version was never set reports 0.
     */
    public void setVersion(int version)
    {
        this.version = version;
    }
    
    /**
     * Replaces the list reference rather than copying it, so later addCodeSystems calls write into
     * the caller's list; passing null makes those later calls throw NullPointerException.
     */
    public void setCodeSystems(List codeSystems)
    {
        this.codeSystems = codeSystems;
    }
    
    /**
     * Appends every element of the argument in its iteration order, keeping duplicates; an empty
     * list changes nothing, and with the default ArrayList a null argument throws
     * NullPointerException.
     */
    public void addCodeSystems(List codeSystems)
    {
        this.codeSystems.addAll(codeSystems);
    }
    
    public void setConcepts(List concepts)
    {
        this.concepts = concepts;
    }
    
    public void addConcepts(List concepts)
    {
        this.concepts.addAll(concepts);
    }
    
    public void setConceptTypes(List conceptTypes)
    {
        this.conceptTypes = conceptTypes;
    }
    
    public void setProperties(List properties)
    {
        this.properties = properties;
    }
    
    public void addProperties(List properties)
    {
        this.properties.addAll(properties);
    }
    
    public void setPropertyTypes(List propertyTypes)
    {
        this.propertyTypes = propertyTypes;
    }
    
    public void setQualifiers(List qualifiers)
    {
        this.qualifiers = qualifiers;
    }
    
    public void addQualifiers(List qualifiers)
    {
        this.qualifiers.addAll(qualifiers);
    }
    
    public void setQualifierTypes(List qualifierTypes)
    {
        this.qualifierTypes = qualifierTypes;
    }
    
    public void setRelationships(List relationships)
    {
        this.relationships = relationships;
    }
    
    public void addRelationships(List relationships)
    {
        this.relationships.addAll(relationships);
    }
    
    public void setRelationshipTypes(List relationshipTypes)
    {
        this.relationshipTypes = relationshipTypes;
    }
    
    public List getDesignations()
    {
        return designations;
    }
    
    public void addDesignations(List value)
    {
        this.designations.addAll(value);
    }
    
    public void setDesignations(List designations)
    {
        this.designations = designations;
    }

    public List getSubsets()
    {
        return subsets;
    }

    public void addSubsets(List value)
    {
        subsets.addAll(value);
    }
    
    public void setSubsets(List subsets)
    {
        this.subsets = subsets;
    }
    
    public List getSubsetTypes()
    {
        return subsetTypes;
    }
    
    public void addSubsetType(Change value)
    {
        subsetTypes.add(value);
    }
    
    public void setSubsetTypes(List subsetTypes)
    {
        this.subsetTypes = subsetTypes;
    }
    
    public List getDesignationTypes()
    {
        return designationTypes;
    }
    
    public void addDesignationType(Change value)
    {
        designationTypes.add(value);
    }

}
