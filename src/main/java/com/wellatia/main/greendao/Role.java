package com.wellatia.main.greendao;

/**
 * Entity mapped to table "CDMISSION_TASK_ITEM".
 */
public class Role {

    private Long id;
    private Integer userId;
    private Integer tenantId;
    private Integer roleId;
    private String roleName;
    private Integer permissions;
    private String token;
    private Integer expiresAt;
    private Integer createdAt;

    public Role() {
    }

    public Role(Long id, Integer userId, Integer tenantId, Integer roleId, String roleName, Integer permissions, String token, Integer expiresAt, Integer createdAt) {
        this.id = id;
        this.userId = userId;
        this.tenantId = tenantId;
        this.roleId = roleId;
        this.roleName = roleName;
        this.permissions = permissions;
        this.token = token;
        this.expiresAt = expiresAt;
        this.createdAt = createdAt;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Integer getUserId() {
        return userId;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    public Integer getTenantId() {
        return tenantId;
    }

    public void setTenantId(Integer tenantId) {
        this.tenantId = tenantId;
    }

    public Integer getRoleId() {
        return roleId;
    }

    public void setRoleId(Integer roleId) {
        this.roleId = roleId;
    }

    public String getRoleName() {
        return roleName;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }

    public Integer getPermissions() {
        return permissions;
    }

    public void setPermissions(Integer permissions) {
        this.permissions = permissions;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public Integer getExpiresAt() {
        return expiresAt;
    }

    public void setExpiresAt(Integer expiresAt) {
        this.expiresAt = expiresAt;
    }

    public Integer getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(Integer createdAt) {
        this.createdAt = createdAt;
    }

}
