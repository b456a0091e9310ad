-- The VETS tables and sequences that the DAOs read and write, in their plainest form.
-- Run at every start; IF NOT EXISTS keeps the rows that are there.

CREATE TABLE IF NOT EXISTS codesystem (
    id NUMBER(19) PRIMARY KEY,
    name VARCHAR2(255)
);

CREATE TABLE IF NOT EXISTS chdrmappingv2 (
    source VARCHAR2(255),
    codeSystem_Id NUMBER(19),
    target VARCHAR2(255),
    name VARCHAR2(4000),
    mediationname VARCHAR2(4000),
    direction VARCHAR2(1)
);

CREATE TABLE IF NOT EXISTS chdrauditv2 (
    id NUMBER(19) PRIMARY KEY,
    sourceCodesystem_Id NUMBER(19),
    targetCodesystem_Id NUMBER(19),
    source VARCHAR2(255),
    mediationResult VARCHAR2(255),
    readDate TIMESTAMP
);

CREATE SEQUENCE IF NOT EXISTS chdrauditv2_seq;

CREATE TABLE IF NOT EXISTS codedconcept (
    id NUMBER(19) PRIMARY KEY,
    code VARCHAR2(255),
    codesystem_id NUMBER(19),
    vuid NUMBER(19),
    concepttype_id NUMBER(19),
    name VARCHAR2(4000)
);

CREATE TABLE IF NOT EXISTS conceptpropertytype (
    id NUMBER(19) PRIMARY KEY,
    name VARCHAR2(255)
);

CREATE TABLE IF NOT EXISTS conceptproperty (
    conceptpropertytype_id NUMBER(19),
    propertyvalue VARCHAR2(4000),
    codedconcept_id NUMBER(19)
);

CREATE TABLE IF NOT EXISTS conceptrelationshiptype (
    id NUMBER(19) PRIMARY KEY,
    name VARCHAR2(255)
);

CREATE TABLE IF NOT EXISTS conceptrelationship (
    conceptrelationshiptype_id NUMBER(19),
    source_codedconcept_id NUMBER(19),
    target_codedconcept_id NUMBER(19),
    source_codesystem_id NUMBER(19),
    target_codesystem_id NUMBER(19)
);
