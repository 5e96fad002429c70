package com.bribeza.base.permission;

/**
 * 权限申请回调
 */

public interface PermissionCallback {

}
