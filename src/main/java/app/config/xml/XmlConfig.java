/*
 * Loads the app's configuration from asset files once, when the class is first initialized.
 * initXml reads a Base64 asset, and if that read gives nothing it tries a name built from the
 * encrypted project id; it then removes regex matches and turns each two-part line into an entry
 * of map. initConfig uses one map entry to choose an asset that is Base64-decoded twice, or else
 * opens a fixed asset, parses the result as XML and copies each child element of the root into
 * configMap. It finally sets companyIndex from one configMap entry, so initXml has to run before
 * initConfig.
 */
package app.config.xml;

import android.content.Context;
import android.content.res.AssetManager;
import android.text.TextUtils;
import android.util.Base64;

import app.cache.migrate.Logger;
import app.core.AppContext;
import app.databinding.ui.SdkManager;
import app.text.codec.EncodedStringDecoder;
import app.text.codec.EncodedTextDecoder;

import kotlin.text.Charsets;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * 作用：xml配置文件管理
 */
public final class XmlConfig {

    private XmlConfig() {}

    /**
     * Must be declared before the static block below, because that block calls methods on it; if
     * it were declared after the block, it would still be null there and class initialization
     * would fail.
     */
    public static final XmlConfig INSTANCE = new XmlConfig();

    /**
     * 从资源文件逐行解析出的键值对
     */
    private static HashMap<String,String> map = new HashMap<>();

    /**
     * 配置文件名字
     */
    private static String fileName = EncodedStringDecoder.decode(new byte[]{}, 94);

    /**
     * Holds the text of each direct child element of the XML root, keyed by tag name, and is
     * filled by initConfig.
     */
    private static HashMap<String,String> configMap = new HashMap<>();

    static {
        // Static fields initialize in source order, so map, fileName and configMap are already set
        // when these calls run.
        INSTANCE.initXml();
        INSTANCE.initConfig(AppContext.INSTANCE.getApplication());
    }

    /**
     * Has no initializer, because an initializer here would run after the static block and
     * overwrite the value initConfig stored; without one the value stays, and it is 0 if
     * initConfig failed.
     */
    private static int companyIndex;
    public final int getCompanyIndex() {
        return companyIndex;
    }

    public final void setCompanyIndex(int value) {
        companyIndex = value;
    }

    /**
     * 获得配置文件名字
     */
    private final String getConfigFileName(){

        //加密 projectId
        String encryptStr = Encryptor.encrypt(SdkManager.INSTANCE.getProjectId());
        Logger.INSTANCE.logInfo(EncodedStringDecoder.decode(new byte[]{}, 242), EncodedStringDecoder.decode(new byte[]{}, 254) + encryptStr);
        // Needs at least two characters, or substring throws during class initialization; for
        // "abcdef" the result is "a", a separator, "b", a second separator, then "cdef".
        String substringOne = encryptStr.substring(0, 1);
        String substringTwo = encryptStr.substring(1, 2);
        String substringThree = encryptStr.substring(2);
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(substringOne);
        stringBuilder.append(EncodedStringDecoder.decode(new byte[]{}, 255));
        stringBuilder.append(substringTwo);
        stringBuilder.append(EncodedStringDecoder.decode(new byte[]{}, 172));
        stringBuilder.append(substringThree);
        return stringBuilder.toString();
    }

    /**
     * 读取 xml 配置文件，存入 configMap
     */
    private final void initConfig(Context context) {
        InputStream inputStream = null;
        try {
            // The asset name comes from the key-value lines parsed by initXml, so an empty map
            // leads to the fallback on the next line.
            String assetFileName = map.get(EncodedStringDecoder.decode(new byte[]{-9, -104, -10, -112, -7, -98, -56, -95, -58, -89, -54, -81, -127, -7, -108, -8}, 180));
            if(assetFileName == null) assetFileName = EncodedTextDecoder.decode(new byte[]{}, 56);
            // Only a non-empty name other than this marker value selects an encoded asset;
            // anything else opens the fixed plain XML asset in the else branch.
            if (!TextUtils.isEmpty(assetFileName) && !assetFileName.equals(EncodedStringDecoder.decode(new byte[]{}, 40))) {
                AssetManager assetManager = context.getAssets();
                InputStream fs = assetManager.open(assetFileName);
                InputStreamReader inputStreamReader = new InputStreamReader(fs);
                BufferedReader bufferedReader = new BufferedReader(inputStreamReader);
                StringBuffer sb = new StringBuffer();
                String line;
                while((line = bufferedReader.readLine()) != null) {
                    // Lines are joined without separators, so the Base64 text is decoded as one
                    // block.
                    sb.append(line);
                }
                bufferedReader.close();
                //两次 Base64 解码
                byte[] datas = Base64.decode(sb.toString(), Base64.DEFAULT);
                // The first decode gives text that is itself Base64, and the second decode turns
                // it into the XML source.
                String src = new String(Base64.decode(new String(datas, Charsets.UTF_8), Base64.DEFAULT), Charsets.UTF_8);
                Charset charset = Charset.forName(EncodedStringDecoder.decode(new byte[]{}, 179));
                byte[] tempBytes = src.getBytes(charset);
                inputStream = new ByteArrayInputStream(tempBytes);
                Logger.INSTANCE.logInfo(EncodedStringDecoder.decode(new byte[]{}, 198), EncodedTextDecoder.decode(new byte[]{}, 18) + src);
            }else{
                inputStream = context.getAssets().open(EncodedStringDecoder.decode(new byte[]{}, 243));
            }

            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            factory.setExpandEntityReferences(false);
            DocumentBuilder db = factory.newDocumentBuilder();
            Document dom = db.parse(inputStream);
            Element element = dom.getDocumentElement();

            NodeList nl = element.getChildNodes();

            int size = nl.getLength();
            for(int i = 0; i < size; i++) {
                // Only element nodes count, so whitespace text between tags is skipped; a repeated
                // tag name keeps its last value, and getTextContent joins all text under the
                // element.
                if(nl.item(i).getNodeType() == Node.ELEMENT_NODE) {
                    configMap.put(nl.item(i).getNodeName(), nl.item(i).getTextContent());
                }
            }
            Logger.INSTANCE.logInfo(EncodedTextDecoder.decode(new byte[]{}, 55), EncodedStringDecoder.decode(new byte[]{}, 200) + configMap);

            // Falls back to 0 when the entry is missing or not an integer: "3" gives 3, while "3a"
            // gives 0.
            int c = 0;

            String companyIndexStr = configMap.get(EncodedTextDecoder.decode(new byte[]{}, 215));
            if(companyIndexStr != null) {
                Integer companyIndexInteger = StringsKt.toIntOrNull(companyIndexStr);
                if(companyIndexInteger != null) {
                    c = companyIndexInteger.intValue();
                }
            }
            companyIndex = c;

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 读取 assets 里的 Base64 数据，去掉匹配的内容后逐行解析键值对，存入 map
     */
    private final void initXml() {

        AppContext appContext = AppContext.INSTANCE;
        String decodeStr = getResourceFileData(fileName, appContext.getApplication());
        // getResourceFileData returns an empty string when the asset is missing or unreadable, and
        // that empty result switches to the name derived from the project id.
        decodeStr = !TextUtils.isEmpty(decodeStr) ? decodeStr : getResourceFileData(getConfigFileName(), appContext.getApplication());

        byte[] datas = Base64.decode(decodeStr, Base64.DEFAULT);
        String sourceStr = new String(datas, Charsets.UTF_8);
        Regex regex = new Regex(EncodedStringDecoder.decode(new byte[]{}, 152));
        // Every match of the pattern is removed before the text is split into lines.
        String data = regex.replace(sourceStr, "");
        if (!TextUtils.isEmpty(data)){
            Charset charset = Charset.forName(EncodedStringDecoder.decode(new byte[]{}, 53));
            byte[] tempBytes = data.getBytes(charset);
            ByteArrayInputStream tInputStringStream = new ByteArrayInputStream(tempBytes);
            InputStreamReader inputStreamReader = new InputStreamReader(
                    tInputStringStream, Charset.forName(EncodedTextDecoder.decode(new byte[]{}, 4)));
            BufferedReader br = new BufferedReader(inputStreamReader);
            String line = "";

            //每行拆分为键值对
            try {
                // ready stays true until every byte of the in-memory stream is read, so the loop
                // reads every line.
                while (br.ready()) {
                    line = br.readLine();
                    if (!TextUtils.isEmpty(line)) {
                        List<String> lineStrList = StringsKt.split(line, new String[] {}, false, 0);
                        String[] kvStrArr = (String[]) lineStrList.toArray(new String[0]);
                        // Lines that do not split into exactly two parts are skipped, and a
                        // repeated key keeps its last value.
                        if (kvStrArr.length == 2) {
                            map.put(kvStrArr[0], kvStrArr[1]);
                        }
                    }
                }
                Logger.INSTANCE.logInfo(EncodedStringDecoder.decode(new byte[]{}, 153), EncodedStringDecoder.decode(new byte[]{}, 83) + map);
            }catch (IOException ex){
                ex.printStackTrace();
            }
        }
    }

    /**
     * 获取 assets 里面的文件内容
     */
    public final String getResourceFileData( String filePath , Context context) {
        // Failure paths return an empty string instead of throwing, including a null path, which
        // throws at requireNonNull and is caught below.
        if(context == null) return "";
        AssetManager assetManager = context.getAssets();
        StringBuilder data = new StringBuilder();
        BufferedReader br = null;
        String dataString;
        try {
            Objects.requireNonNull(filePath);
            InputStream fi= assetManager.open(filePath);
            InputStreamReader inputStreamReader = new InputStreamReader(fi);
            br = new BufferedReader(inputStreamReader);
            String line;
            while (br.ready()) {
                line = br.readLine();
                data.append(line);
            }
            dataString = data.toString();
        }catch (Exception ex){
            ex.printStackTrace();
            return "";
        }
        //关闭失败时仍返回已读取的内容
        try {
            // br is non-null here because every path that leaves it null has already returned.
            br.close();
        }catch (Exception ex){
            ex.printStackTrace();
        }
        return dataString;

    }

}
