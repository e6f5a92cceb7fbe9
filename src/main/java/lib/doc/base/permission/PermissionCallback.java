/*
 * Callback with one method, onSuccess, for a granted permission request.
 */
package lib.doc.base.permission;

public interface PermissionCallback {
    void onSuccess();
}
