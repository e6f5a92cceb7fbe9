package lib.doc.base.permission;

import com.raldator.zh.bafenyilib.base.BFYBaseActivity;

/**
 * Asks for permissions on behalf of a view; callback.onSuccess runs only once they are granted.
 */
public interface PermissionRequester {
    /**
     * A denial produces no callback, because PermissionCallback only has onSuccess.
     */
    void requestPermissions(BFYBaseActivity activity, String path, String reason, String[] permissions, PermissionCallback callback);
}
