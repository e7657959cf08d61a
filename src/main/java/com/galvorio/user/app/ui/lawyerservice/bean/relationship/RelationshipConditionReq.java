/*
 * Mutable description of one entity in a relationship query, with its own id and name, a company,
 * a legal entity and a type, plus monitor state and a position. Most fields have a getter and a
 * setter. legalEntityDesc, typeId, typeName, typeDesc and position can only be read, so they stay
 * null or 0 unless the five-argument constructor sets position.
 */
package com.galvorio.user.app.ui.lawyerservice.bean.relationship;

public class RelationshipConditionReq {
    /**
     * A primitive int, so a request built with the no-argument constructor has type 0 until
     * setType is called.
     */
    private int type;
    private String id;
    private String name;
    private String companyId;
    private String companyName;
    private String legalEntityId;
    private String legalEntityName;
    private String legalEntityDesc;
    private String typeId;
    private String typeName;
    private String typeDesc;
    private boolean monitor;
    /**
     * The three monitor ids are boxed Long values, so each can be null; only monitorId is set by a
     * constructor.
     */
    private Long monitorId;
    private Long legalEntityMonitorId;
    private Long typeMonitorId;
    private int position;

    public RelationshipConditionReq() {
    }

    /**
     * Sets company name, id, monitor flag, monitor id and position. The primitive long argument is
     * autoboxed into the Long field, so this path never leaves monitorId null, and every other
     * field keeps its default.
     */
    public RelationshipConditionReq(String companyName, String id, boolean monitor, long monitorId, int position) {
        this.companyName = companyName;
        this.id = id;
        this.monitor = monitor;
        this.monitorId = monitorId;
        this.position = position;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getLegalEntityId() {
        return legalEntityId;
    }

    public void setLegalEntityId(String legalEntityId) {
        this.legalEntityId = legalEntityId;
    }

    public String getLegalEntityName() {
        return legalEntityName;
    }

    public void setLegalEntityName(String legalEntityName) {
        this.legalEntityName = legalEntityName;
    }

    public String getLegalEntityDesc() {
        return legalEntityDesc;
    }

    public String getTypeId() {
        return typeId;
    }

    public String getTypeName() {
        return typeName;
    }

    public String getTypeDesc() {
        return typeDesc;
    }

    public boolean isMonitor() {
        return monitor;
    }

    public void setMonitor(boolean monitor) {
        this.monitor = monitor;
    }

    public Long getMonitorId() {
        return monitorId;
    }

    public void setMonitorId(Long monitorId) {
        this.monitorId = monitorId;
    }

    public Long getLegalEntityMonitorId() {
        return legalEntityMonitorId;
    }

    public void setLegalEntityMonitorId(Long legalEntityMonitorId) {
        this.legalEntityMonitorId = legalEntityMonitorId;
    }

    public Long getTypeMonitorId() {
        return typeMonitorId;
    }

    public void setTypeMonitorId(Long typeMonitorId) {
        this.typeMonitorId = typeMonitorId;
    }

    public int getPosition() {
        return position;
    }

}
