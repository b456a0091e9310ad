-- Concepts for the concept lookup tests. Concept 1 (VUID 4700001) maps to 2 (RxNorm) and 3
-- (SNOMED CT) and has qualifiers 4 and 5; 2 carries 1's VUID as its translation; 6 has nothing.
DELETE FROM codedconcept;
DELETE FROM conceptproperty;
DELETE FROM conceptpropertytype;
DELETE FROM conceptrelationship;
DELETE FROM conceptrelationshiptype;
INSERT INTO codedconcept (id, code, codesystem_id, vuid, concepttype_id, name) VALUES
    (1, 'C1', 1, 4700001, 1, 'Aspirin'),
    (2, '1191', 6100, 4700002, 1, 'Aspirin (RxNorm)'),
    (3, '387458008', 30, 4700003, 1, 'Aspirin (SNOMED CT)'),
    (4, 'Q4', 1, 4700004, 2, 'Oral'),
    (5, 'Q5', 1, 4700005, 2, 'Tablet'),
    (6, 'C6', 1, 4700006, 1, 'Unrelated');
INSERT INTO codedconcept SELECT 100 + x, 'D' || x, 30, 4800000 + x, 1, 'Drug ' || x FROM SYSTEM_RANGE(0, 24);
INSERT INTO conceptpropertytype (id, name) VALUES (1, 'Has Translation'), (2, 'NDC'), (3, 'Dose Form');
INSERT INTO conceptproperty (conceptpropertytype_id, propertyvalue, codedconcept_id) VALUES
    (1, '4700001', 2), (2, '0001-0002', 3), (3, 'Solid', 5);
INSERT INTO conceptrelationshiptype (id, name) VALUES (1, 'Maps To'), (2, 'Has Qualifier');
INSERT INTO conceptrelationship (conceptrelationshiptype_id, source_codedconcept_id, target_codedconcept_id,
        source_codesystem_id, target_codesystem_id) VALUES
    (1, 1, 3, 1, 30), (1, 1, 2, 1, 6100), (1, 2, 1, 6100, 1), (1, 3, 1, 30, 1),
    (2, 1, 4, 1, 1), (2, 1, 5, 1, 1);
