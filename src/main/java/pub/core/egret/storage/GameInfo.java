/*
 * Describes one game build: a version string, a force-update flag, a single Detail for the
 * resource package and a list of Details for scripts. Each Detail carries a file's path, checksum,
 * download URL, size, a local-exists flag and a download result code. Because every field has a
 * setter, the exists flag and the download result can be updated on the same Detail object after
 * it is created.
 */
package pub.core.egret.storage;

import java.util.List;

/**
 * 游戏信息，封装了游戏版本、脚本和资源文件信息。
 */
public class GameInfo {
    private String gameVersion;

    private boolean isForceUpdate;

    /**
     * Resources get one Detail, while scripts get a list; both stay null until set.
     */
    private Detail resourceChecksum;

    private List<Detail> scriptChecksums;

    public String getGameVersion() {
        return gameVersion;
    }

    public Detail getResourceChecksum() {
        return resourceChecksum;
    }

    public List<Detail> getScriptChecksums() {
        return scriptChecksums;
    }

    public boolean isForceUpdate() {
        return isForceUpdate;
    }

    public void setForceUpdate(boolean forceUpdate) {
        isForceUpdate = forceUpdate;
    }

    public void setGameVersion(String gameVersion) {
        this.gameVersion = gameVersion;
    }

    public void setResourceChecksum(Detail resourceChecksum) {
        this.resourceChecksum = resourceChecksum;
    }

    public void setScriptChecksums(List<Detail> scriptChecksums) {
        this.scriptChecksums = scriptChecksums;
    }

    /**
     * A plain mutable record; until set, its strings are null, exists and resource are false, and
     * size and downloadResult are 0.
     */
    public static class Detail {
        /**
         * 文件路径
         */
        private String path;
        /**
         * 文件的校验值
         */
        private String hash;
        /**
         * 下载地址
         */
        private String url;
        /**
         * 本地是否存在
         */
        private boolean exists;
        /**
         * 资源文件还是脚本文件
         */
        private boolean resource;
        /**
         * 文件大小
         */
        private long size;
        /**
         * 下载结果
         */
        private int downloadResult;

        public Detail() {
        }

        public int getDownloadResult() {
            return downloadResult;
        }

        public String getHash() {
            return hash;
        }

        public String getPath() {
            return path;
        }

        public long getSize() {
            return size;
        }

        public String getUrl() {
            return url;
        }

        public boolean isExists() {
            return exists;
        }

        public boolean isResource() {
            return resource;
        }

        public void setDownloadResult(int downloadResult) {
            this.downloadResult = downloadResult;
        }

        public void setExists(boolean exists) {
            this.exists = exists;
        }

        public void setHash(String hash) {
            this.hash = hash;
        }

        public void setPath(String path) {
            this.path = path;
        }

        /**
         * This flag is stored on its own; nothing here checks it against whether the Detail sits
         * in resourceChecksum or scriptChecksums.
         */
        public void setResource(boolean resource) {
            this.resource = resource;
        }

        public void setSize(long size) {
            this.size = size;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        @Override
        public String toString() {
            // Lists every field in declaration order with string values in single quotes, so an
            // unset string prints as 'null', e.g. Detail{path='null', ...}.
            final StringBuilder sb = new StringBuilder("Detail{");
            sb.append("path='").append(path).append('\'');
            sb.append(", hash='").append(hash).append('\'');
            sb.append(", url='").append(url).append('\'');
            sb.append(", exists=").append(exists);
            sb.append(", resource=").append(resource);
            sb.append(", size=").append(size);
            sb.append(", downloadResult=").append(downloadResult);
            sb.append('}');
            return sb.toString();
        }
    }
}
