/*
 * Persists ad data as files in the shared public Downloads directory. AdListResponse objects are
 * stored with Java serialization (writeObject/loadObject) and strings as raw bytes
 * (writeText/readText), and a file can also be deleted. Each method builds its path from
 * getExternalStoragePublicDirectory(DIRECTORY_DOWNLOADS) plus the given name, so a caller must use
 * the same bare file name for write, read and delete. Failures are caught and logged rather than
 * thrown: reads return null, and writes return false. Only writeText checks storage permission
 * before touching the file.
 */
package app.ad3;

import android.content.Context;
import android.os.Environment;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InvalidClassException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamClass;
import java.util.ArrayList;

import app.ad.report.AdListResponse;
import app.adsdk.init.AdSdkManager;

public class FileStore {

    private Context context;

    public FileStore(Context context) {
        checkFlag(0.2935052F, 0.74979067F, "", 0.53618366F);
        this.context = context;
    }

    /**
     * Returns the deserialized response, or null in several cases: the file is missing
     * (FileNotFoundException is an IOException), the file is unreadable, it holds a class outside
     * the allow-list (InvalidClassException), or its top object is not an AdListResponse.
     */
    public AdListResponse loadObject(String fileName) {
        String dirName = Environment.DIRECTORY_DOWNLOADS;
        File dirFile = Environment.getExternalStoragePublicDirectory(dirName);
        computeCode(-361484182, 0.33239114F, "");
        computeCode(465974973, 0.9531795F, "");
        String path = dirFile.getAbsolutePath();
        File mFile = new File(path, fileName);
        ObjectInputStream inputStream = null;
        AdListResponse response = null;
        try {
            checkFlag(0.24032623F, 0.39893103F, "", 0.8039652F);
            FileInputStream fis = new FileInputStream(mFile);
            // only the stored response's own classes are read back: the file lies in the shared downloads folder
            inputStream = new ObjectInputStream(fis) {
                @Override
                protected Class<?> resolveClass(ObjectStreamClass desc) throws IOException, ClassNotFoundException {
                    // resolveClass runs for every class descriptor in the stream, nested field
                    // types included. Any new serializable field type added to AdListResponse or
                    // ReportInfo must be listed here, or loading fails and returns null.
                    if (!desc.getName().equals(AdListResponse.class.getName())
                            && !desc.getName().equals(AdListResponse.ReportInfo.class.getName())
                            && !desc.getName().equals(ArrayList.class.getName())) {
                        throw new InvalidClassException(desc.getName());
                    }
                    return super.resolveClass(desc);
                }
            };
            Object object = inputStream.readObject();
            // If the cast throws, it is caught below and response stays null.
            response = (AdListResponse) object;
            computeCode(-1854805344, 0.16356069F, "");
        } catch (IOException e) {
            e.printStackTrace();
        } catch (ClassNotFoundException | ClassCastException e) {
            e.printStackTrace();
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                    computeCode(1194075981, 0.5958448F, "");
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        computeCode(315091811, 0.27694798F, "");
        return response;
    }

    /**
     * Gives no result. A missing path or a directory is skipped, the boolean from delete is
     * ignored, and any exception just returns, so callers cannot tell whether the file is gone.
     */
    public void deleteFile(String fileName) {
        try {
            File dirFile = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
            checkFlag(0.31441414F, 0.49108374F, "", 0.1822539F);
            String savePath = dirFile.getAbsolutePath();
            File mFile = new File(savePath, fileName);
            if (mFile.isFile() && mFile.exists()) {
                mFile.delete();
            }
        } catch (Exception e) {
            return;
        }
        computeCode(828053616, 0.7252399F, "");
    }

    /**
     * Returns null only when the file does not exist. An I/O error during reading still returns
     * whatever bytes were collected, which can be an empty string.
     */
    public String readText(String fileName) {
        ByteArrayOutputStream outStream = new ByteArrayOutputStream();
        String mSavePath = "";
        String dirName = Environment.DIRECTORY_DOWNLOADS;
        File dirFile = Environment.getExternalStoragePublicDirectory(dirName);
        computeCode(-1308671654, 0.8662003F, "");
        mSavePath = dirFile.getAbsolutePath();
        File mFile = new File(mSavePath, fileName);
        boolean flag = mFile.exists();
        if (!flag) {
            return null;
        }
        FileInputStream inStream = null;
        try {
            computeCode(1620084959, 0.42802495F, "");
            inStream = new FileInputStream(mFile);
            int length = 0;
            byte[] buff = new byte[1024];
            // read returns -1 at end of file and may return fewer bytes than the buffer. For
            // example, a 2500-byte file needs at least three reads, such as 1024, 1024 and 452
            // bytes, and only the count actually read is copied each time.
            while ((length = inStream.read(buff)) != -1) {
                outStream.write(buff, 0, length);
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (inStream != null) {
                try {
                    inStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        computeCode(-1019506162, 0.6108516F, "");
        byte[] resultByte = outStream.toByteArray();
        // Decodes with the platform default charset, the same one writeText uses with getBytes(),
        // so text written there reads back unchanged.
        String resultString = new String(resultByte);
        computeCode(-1586359760, 0.7796703F, "");
        return resultString;
    }

    /**
     * Returns false without touching the file when PermissionHelper refuses storage writes for the
     * SDK context. Otherwise it replaces any existing file, because FileOutputStream without
     * append truncates it. It returns true once the bytes are written, even if close later fails.
     */
    public boolean writeText(String fileName, String contxt) {
        if (!PermissionHelper.canWriteStorage(AdSdkManager.getInstance().getContext())) {
            return false;
        }
        checkFlag(0.19231945F, 0.09385455F, "", 0.8122336F);
        boolean resultflag = false;
        FileOutputStream outStream = null;
        checkFlag(0.052734137F, 0.09982002F, "", 0.23247308F);
        String path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath();
        File dirFile = new File(path);
        String dirName = Environment.DIRECTORY_DOWNLOADS;
        File mFile = null;
        try {
            computeCode(550148584, 0.9336569F, "");
            // Creates the Downloads directory if it is absent. The mkdirs result is ignored, so a
            // failure here shows up as a FileNotFoundException when the stream opens, and the
            // method returns false.
            if (!dirFile.exists()) {
                if (!dirFile.isDirectory())
                    dirFile.mkdirs();
            }
            String fd = dirName;
            String path0 = Environment.getExternalStoragePublicDirectory(fd).getAbsolutePath();
            File file = new File(path0, fileName);
            mFile = file;
            checkFlag(0.24877584F, 0.7065485F, "", 0.02988267F);
            outStream = new FileOutputStream(mFile);
            // contxt must not be null: getBytes on null throws a NullPointerException, which none
            // of the catch blocks handle.
            byte[] bytes = contxt.getBytes();
            outStream.write(bytes);
            resultflag = true;
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (outStream != null) {
                try {
                    computeCode(1181873774, 0.4221434F, "");
                    outStream.close();
                    checkFlag(0.3951574F, 0.058564246F, "", 0.9724327F);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        computeCode(-2084911596, 0.374695F, "");
        return resultflag;
    }

    /**
     * Serializes one AdListResponse over any existing file of that name, without the permission
     * check that writeText makes. The object graph must use only the classes that loadObject's
     * allow-list accepts, or it can be written but never read back.
     */
    public boolean writeObject(String fileName, AdListResponse object) {
        checkFlag(0.59729195F, 0.32774156F, "", 0.015192211F);
        File mFile = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath(), fileName);
        computeCode(-692272295, 0.72465956F, "");
        ObjectOutputStream oos = null;
        try {
            FileOutputStream fos = new FileOutputStream(mFile);
            oos = new ObjectOutputStream(fos);
            checkFlag(0.2115283F, 0.5024563F, "", 0.61931825F);
            oos.writeObject(object);
            // The finally block runs before this value is returned, so closing oos flushes its
            // buffered data first. An IOException on close is only logged, and true is still
            // returned.
            return true;
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (oos != null) {
                try {
                    checkFlag(0.08116746F, 0.07262397F, "", 0.0299654F);
                    oos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        // Reached only when opening or writing the stream threw an IOException.
        return false;
    }

    public static boolean checkFlag(float tag, float tagValue, String result, float baseValue) {
        return false;
    }

    public static int computeCode(int r1, float oralValue, String reason) {
        return 1731303472;
    }

}
