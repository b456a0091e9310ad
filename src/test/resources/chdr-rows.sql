-- Mapping rows for the CHDR tests: source, code system, target, name, mediation name, direction
DELETE FROM chdrmappingv2;
DELETE FROM chdrauditv2;
DELETE FROM codesystem;
INSERT INTO codesystem (id, name) VALUES (1, 'VHA'), (30, 'SNOMED CT'), (6100, 'RxNorm'), (23, 'UMLS'), (5100, 'LOINC');
INSERT INTO chdrmappingv2 (source, codeSystem_Id, target, name, mediationname, direction) VALUES
    ('563001', 30, '4712375', 'Appendicitis', NULL, 'I'),
    ('896976', 6100, '4026133', 'Aspirin 81 MG', NULL, 'I'),
    ('C1742799', 23, '4021142', 'Ibuprofen', NULL, 'I'),
    ('2345-7', 5100, '4652212', 'Glucose', NULL, 'I'),
    ('4712375', 30, '563001', 'Appendicitis', 'Appendicitis (disorder)', 'O'),
    ('4026133', 6100, '896976', 'Aspirin 81 MG', NULL, 'O'),
    ('4021142', 23, 'C1742799', 'Ibuprofen', NULL, 'O'),
    ('4637388', 30, NULL, 'Unmapped', NULL, 'O'),
    ('4500001', 30, '200000', 'Incoming only', NULL, 'I'),
    ('300000', 30, '4500002', 'Twice', NULL, 'B'),
    ('300000', 30, '4500003', 'Twice', NULL, 'B');
