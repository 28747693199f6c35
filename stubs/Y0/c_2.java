// Stand-in for FileProvider's belongsToRoot under its R8 name (Y0.c_2.a): the path is the root
// itself or lies under it.
package Y0;

public final class c_2 {
    private c_2() {
    }

    public static boolean a(String filePath, String rootPath) {
        String root = rootPath.endsWith("/") ? rootPath.substring(0, rootPath.length() - 1) : rootPath;
        String path = filePath.endsWith("/") ? filePath.substring(0, filePath.length() - 1) : filePath;
        return path.equals(root) || filePath.startsWith(root + "/");
    }
}
