/*
 * Collects label elements (text, barcode, QR code, line, rectangle) in a list through chainable
 * add methods, then turns them into printer command bytes. buildTSPLCommand writes a fixed header
 * from the label size and direction, walks the list in insertion order, dispatches on each
 * element's type tag to a per-type appender that adds one command line, and ends with a PRINT line
 * carrying the copy count, encoding everything as GBK. The element list, label size, copies and
 * direction are mutable state shared by all methods, so adds and setters must come before a build
 * call, and clear() empties the list for the next label. A second path writes binary ESC/POS
 * commands into a ByteArrayOutputStream, with per-element helpers for text, barcode, QR code, line
 * and rectangle. Static helpers convert between millimetres and printer dots at 8 or 11.81 dots
 * per millimetre.
 */
package com.evvodor.djsLs.print;

import com.evvodor.djsLs.util.LogUtil;

import java.io.ByteArrayOutputStream;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * 标签打印构建器
 * 用于构建和生成打印命令
 */
public class LabelPrintBuilder {
    // 标签尺寸
    private List<LabelElement> elements;
    /**
     * Label width in printer dots: buildTSPLCommand divides it by 8 to get millimetres, while the
     * ESC/POS size command sends it unchanged as two bytes.
     */
    private int labelWidth;
    private int labelHeight;

    /**
     * Written as the first argument of the closing PRINT line; the setter applies no range check.
     */
    private int copies; // 打印份数
    /**
     * Sent verbatim in the DIRECTION line of the TSPL header.
     */
    private int direction; // 打印方向

    /**
     * Sizes are in dots, as the divide-by-8 in buildTSPLCommand shows; the builder starts with an
     * empty element list, one copy and direction 0.
     */
    public LabelPrintBuilder(int labelWidth, int labelHeight) {
        this.elements = new ArrayList<>();
        this.labelWidth = labelWidth;
        this.labelHeight = labelHeight;
        this.copies = 1;
        this.direction = 0;
    }

    /**
     * Returns this so calls can be chained; any int is accepted and emitted as is.
     */
    public LabelPrintBuilder setDirection(int dir){
        this.direction = dir;
        return this;
    }

    public int getDirection(){
        return  direction;
    }

    /**
     * 添加文本元素
     *
     * @param content   文本内容
     * @param x         X坐标
     * @param y         Y坐标
     * @param fontSize  字体大小 1~6
     * @param rotation  旋转角度
     * @return 构建器自身
     */
    public LabelPrintBuilder addText(String content, int x, int y, int fontSize, int rotation) {
        // Elements keep insertion order, which is also the order their commands are emitted;
        // fontSize is later mapped to a magnification pair, and any value outside 2 to 6 prints at
        // 1x1.
        elements.add(new TextElement(content, x, y, fontSize , rotation));
        return this;
    }

    /**
     * 添加条形码元素
     *
     * @param content  条形码内容
     * @param x        X坐标
     * @param y        Y坐标
     * @param width    宽度
     * @param height   高度
     * @return 构建器自身
     */
    public LabelPrintBuilder addBarcode(String content, int x, int y, int width, int height) {
        // The TSPL barcode line uses only height from these sizes, with fixed narrow and wide bar
        // widths; width stays on the element.
        elements.add(new BarcodeElement(content, x, y, width, height));
        return this;
    }

    /**
     * 添加二维码元素
     *
     * @param content 二维码内容
     * @param x       X坐标
     * @param y       Y坐标
     * @param size    大小
     * @return 构建器自身
     */
    public LabelPrintBuilder addQRCode(String content, int x, int y, int size) {
        // size becomes both width and height of the element, but the printed cell size comes from
        // the element's module size, which defaults to 4.
        elements.add(new QRCodeElement(content, x, y, size));
        return this;
    }

    /**
     * 添加线条元素
     *
     * @param x        X坐标
     * @param y        Y坐标
     * @param width    宽度
     * @param height   高度（线条粗细）
     * @return 构建器自身
     */
    public LabelPrintBuilder addLine(int x, int y, int width, int height) {
        // height is used as the bar thickness in the TSPL BAR command.
        elements.add(new LineElement(x, y, width, height));
        return this;
    }

    /**
     * 添加矩形元素
     *
     * @param x        左上角X坐标
     * @param y        左上角Y坐标
     * @param width    宽度
     * @param height   高度
     * @param lineWidth 线条粗细
     * @return 构建器自身
     */
    public LabelPrintBuilder addRectangle(int x, int y, int width, int height, int lineWidth) {
        // lineWidth becomes the element's border width, the last parameter of the BOX command.
        elements.add(new RectangleElement(x, y, width, height, lineWidth));
        return this;
    }

    /**
     * 设置打印份数
     *
     * @param numCopies 打印份数
     * @return 构建器自身
     */
    public LabelPrintBuilder setCopies(int numCopies) {
        // No validation, so zero or negative counts go straight into the PRINT line.
        this.copies = numCopies;
        return this;
    }

    /**
     * 构建TSPL打印命令
     *
     * @return TSPL打印命令字节数组
     */
    public byte[] buildTSPLCommand() {
        StringBuilder command = new StringBuilder();

        command.append("");
        command.append("");
        command.append("");

        // 定义标签
        int tmpWidth = labelWidth/8;
        // Dots become millimetres by integer division at 8 dots per mm; for example 400 by 240
        // dots gives SIZE 50 mm,30 mm, and any remainder is dropped, so 403 dots still gives 50.
        int tmpHeight =labelHeight/8;


        command.append("SIZE ").append(tmpWidth).append(" mm,").append(tmpHeight).append(" mm\r\n");
        // Gap, speed, density, reference, offset and feed are fixed values; ENCODING GBK matches
        // the charset used to turn the command string into bytes at the end.
        command.append("GAP 2 mm\r\n");
        command.append("SPEED 4\r\n");
        command.append("DENSITY 8\r\n");
        command.append("REFERENCE 0,0\r\n");
        // Direction comes from setDirection and defaults to 0.
        command.append("DIRECTION ").append(direction).append("\r\n");
        command.append("ENCODING GBK\r\n");
        command.append("OFFSET 0 mm\r\n");
        command.append("FEED 0 mm\r\n");


// ===== 打印调试信息 =====
        LogUtil.cx("");
        LogUtil.cx(""+tmpWidth + ""+tmpHeight+"mm");
        LogUtil.cx(""+labelWidth + ""+labelHeight);

        // 添加每个元素
        for (int i = 0; i<elements.size(); i++) {
            LabelElement element = elements.get(i);
            LogUtil.cx(""+i+"]: "+ element.getType() + ""+element.getX()+","+element.getY()+")" );
            // Dispatches on the type tag and casts to the matching subclass; the cast holds for
            // elements made by the add methods, but a plain LabelElement tagged TEXT put into the
            // list through getElements would throw ClassCastException, and a tag with no case,
            // such as IMAGE, adds nothing.
            switch (element.getType()) {
                case TEXT:
                    appendTextCommand(command, (TextElement) element);
                    break;
                case BARCODE:
                    appendBarcodeCommand(command, (BarcodeElement) element);
                    break;
                case QRCODE:
                    appendQRCodeCommand(command, (QRCodeElement) element);
                    break;
                case LINE:
                    appendLineCommand(command, (LineElement) element);
                    break;
                case RECTANGLE:
                    appendRectangleCommand(command, (RectangleElement) element);
                    break;
            }
        }

        // 打印标签
        command.append("PRINT ").append(copies).append(",1\r\n");

        // ===== 打印调试信息 =====
        LogUtil.cx("");
        // Splitting on CRLF serves only the log, so each command appears on its own log line.
        String[] lines = command.toString().split("\r\n");
        for (String line : lines) {
            LogUtil.cx(line);
        }
        LogUtil.cx("");
        // Characters that GBK cannot represent are written as the charset's replacement byte.
        return command.toString().getBytes(Charset.forName("GBK"));
    }

    /**
     * 添加文本命令
     */
    private void appendTextCommand(StringBuilder command, TextElement element) {
        // The text rotation comes from rotationAngle, not the base rotation field, and is passed
        // through without checking.
        int rotation = element.getRotationAngle();
        // 根据字体大小确定横向和纵向放大倍数
        int xSize;
        int ySize ;
        // Maps the 1 to 6 font size to horizontal and vertical magnification; for example 3 gives
        // 2 by 1 (wide), 4 gives 1 by 2 (tall), 5 gives 3 by 3, and 1, 0 or 7 fall to the default
        // 1 by 1.
        switch (element.getFontSize()){
            case 2:
                xSize=2;
                ySize = 2;
                break;
            case 3:
                xSize=2;
                ySize = 1;
                break;
            case 4:
                xSize=1;
                ySize = 2;
                break;
            case 5:
                xSize=3;
                ySize = 3;
                break;
            case 6:
                xSize=4;
                ySize = 4;
                break;
            //标准
            default:
                xSize=1;
                ySize = 1;
                break;
        }

        // 处理字符串中的特殊字符
        String escapedContent = element.getContent().replace("\"", "\\\"");
        // 格式: TEXT x,y,"font",rotation,x_size,y_size,"content"
        String textCmd = String.format(
                "TEXT %d,%d,\"%s\",%d,%d,%d,\"%s\"\r\n",
                element.getX(),
                element.getY(),
                "TSS24.BF2",
                rotation,
                xSize,
                ySize,
                escapedContent
        );
        // Each appender adds exactly one CRLF-terminated line, so element order in the list is
        // command order.
        command.append(textCmd);
        LogUtil.cx("TEXT: "+textCmd.trim());

    }

    /**
     * 添加条形码命令
     */
    private void appendBarcodeCommand(StringBuilder command, BarcodeElement element) {
        // 条形码高度
        int height = element.getHeight();

        // 可读性（0不显示 1显示）
        int humanReadable = element.isShowText() ? 1 : 0;

        // The barcode type is fixed here; the element's barcodeType field is not consulted on this
        // path.
        String bcType = "128";


        // 旋转角度（0 1 2 3）
        int rotation = 0;

        // 窄条宽度和宽条宽度 2 4 一般
        int narrowWidth = 2;
        // Narrow and wide bar widths are constants, so the element's width and module width do not
        // affect the TSPL output.
        int wideWidth = 4;

        String content = element.getContent();
       // Content is inserted as is, without the quote escaping that text content gets.
       String escapedContent =   content;
        // 格式: BARCODE x,y,"type",height,readable,rotation,narrow,wide,"content"
        String barcodeCmd = String.format(
                "BARCODE %d,%d,\"%s\",%d,%d,%d,%d,%d,\"%s\"\r\n",
                element.getX(),
                element.getY(),
                bcType,
                height,
                humanReadable,
                rotation,
                narrowWidth,
                wideWidth,
                escapedContent
        );

        // Human-readable text is 1 when the element's showText is true, which is its default.
        command.append(barcodeCmd);
        LogUtil.cx("BARCODE: "+barcodeCmd.trim());
    }

    /**
     * 添加二维码命令
     */
    private void appendQRCodeCommand(StringBuilder command, QRCodeElement element) {
        // 二维码单元大小
        int cellWidth = element.getModuleSize();

        // 纠错级别
        String eccLevel = "";

        // 旋转角度
        int rotation = 0;

        // Content is used unchanged; the cell width comes from getModuleSize.
        String content = element.getContent();
        String escapedContent = content;
        // 格式: QRCODE x,y,eccLevel,cellWidth,mode,rotation,"content"
        String qrcodeCmd = String.format(
                "QRCODE %d,%d,\"%s\",%d,%s,%d,\"%s\"\r\n",
                element.getX(),
                element.getY(),
                eccLevel,
                cellWidth,
                "",
                rotation,
                escapedContent
        );

        // Appends one QRCODE line built from position, cell width, rotation 0 and content.
        command.append(qrcodeCmd);
        LogUtil.cx("QRCODE: "+qrcodeCmd.trim());

    }

    /**
     * 添加线条命令
     */
    private void appendLineCommand(StringBuilder command, LineElement element) {
        // BAR 命令格式: BAR x,y,width,height
        String lineCmd = String.format(
                "BAR %d,%d,%d,%d\r\n",
                element.getX(),
                element.getY(),
                element.getWidth(),
                element.getHeight()
        );

        // Width and height come straight from the element, so height acts as the line thickness.
        command.append(lineCmd);
        LogUtil.cx("BAR: "+lineCmd.trim());
    }

    /**
     * 添加矩形命令
     */
    private void appendRectangleCommand(StringBuilder command, RectangleElement element) {
        // 构建矩形命令
        command.append("BOX ")
                .append(element.getX())
                .append(",")
                .append(element.getY())
                .append(",")
                .append(element.getWidth())
                .append(",")
                .append(element.getHeight())
                .append(",")
                .append(element.getBorderWidth())
                .append("\n");
    }

    /**
     * 将毫米转换为英寸
     */
    private String mmToInch(int mm) {
        // Divides by 25.4 mm per inch; 50 mm gives about 1.97.
        double inch = mm / 25.4;
        return String.format("", inch);
    }

    /**
     * 清除所有元素
     */
    public void clear() {
        // Only the elements are removed; size, copies and direction keep their values, so the
        // builder can be reused for another label of the same format.
        elements.clear();
    }

    /**
     * 获取元素列表
     */
    public List<LabelElement> getElements() {
        // Returns the internal list itself, so changes made by the caller alter what the next
        // build emits.
        return elements;
    }

    /**
     * 获取标签宽度
     */
    public int getLabelWidth() {
        // Width in dots as passed to the constructor.
        return labelWidth;
    }

    /**
     * 获取标签高度
     */
    public int getLabelHeight() {
        return labelHeight;
    }

    /**
     * 标签元素基类
     */
    public static class LabelElement {
        /**
         * Set once by the constructor; buildTSPLCommand relies on it to choose the cast.
         */
        protected ElementType type;
        protected int x;
        protected int y;
        protected int width;
        /**
         * Width and height stay 0 unless a subclass constructor or a setter assigns them.
         */
        protected int height;
        /**
         * Defaults to 0; the TSPL text command reads TextElement's rotationAngle instead.
         */
        protected int rotation;

        /**
         * Callers normally use a subclass constructor, which supplies the matching type tag.
         */
        public LabelElement(ElementType type, int x, int y) {
            this.type = type;
            this.x = x;
            this.y = y;
            this.rotation = 0;
        }

        public ElementType getType() {
            return type;
        }

        public int getX() {
            return x;
        }

        public int getY() {
            return y;
        }

        public int getWidth() {
            return width;
        }

        public int getHeight() {
            return height;
        }

        public int getRotation() {
            return rotation;
        }

        /**
         * These setters return the base type; subclasses that override them narrow the return type
         * so chaining keeps the subclass.
         */
        public LabelElement setWidth(int width) {
            this.width = width;
            return this;
        }

        public LabelElement setHeight(int height) {
            this.height = height;
            return this;
        }

        public LabelElement setRotation(int rotation) {
            this.rotation = rotation;
            return this;
        }
    }

    /**
     * 元素类型枚举
     */
    public enum ElementType {
        /**
         * IMAGE has no add method and no case in the TSPL dispatch.
         */
        TEXT,
        BARCODE,
        QRCODE,
        LINE,
        RECTANGLE,
        IMAGE
    }

    /**
     * 文本元素
     */
    public static class TextElement extends LabelElement {
        /**
         * Text to print; used as given apart from quote escaping on the TSPL path.
         */
        private String content;
        private int fontSize;
        private boolean bold;
        private boolean italic;
        private int alignment; // 对齐方式
        private String fontName;
        /**
         * These fields hide the base width and height, so getWidth and getHeight on a TextElement
         * read these copies while the base fields stay 0.
         */
        private int width;
        private int height;
        /**
         * Separate from the base rotation; this value is used by both text command paths.
         */
        private int rotationAngle;

        public TextElement(String content, int x, int y, int fontSize, int rotation) {
            super(ElementType.TEXT, x, y);
            this.content = content;
            this.fontSize = fontSize;
            this.bold = false;
            this.italic = false;
            this.alignment = 0;
            // The TSPL text command uses its own fixed font name, not this field.
            this.fontName = "simsun.ttc"; // 默认使用宋体
           this.width = 0;
            this.height = 0;
            this.rotationAngle = rotation;
        }

        public String getContent() {
            return content;
        }

        public int getFontSize() {
            return fontSize;
        }

        public boolean isBold() {
            return bold;
        }

        public boolean isItalic() {
            return italic;
        }

        public int getAlignment() {
            return alignment;
        }

        public String getFontName() {
            return fontName;
        }

        /**
         * Returns the hidden field, not the base width.
         */
        @Override
        public int getWidth() {
            return width;
        }

        @Override
        public int getHeight() {
            return height;
        }

        public  int getRotationAngle(){
            return  rotationAngle;
        }

        public TextElement setBold(boolean bold) {
            this.bold = bold;
            return this;
        }

        public TextElement setItalic(boolean italic) {
            this.italic = italic;
            return this;
        }

        public TextElement setAlignment(int alignment) {
            this.alignment = alignment;
            return this;
        }

        public TextElement setFontName(String fontName) {
            this.fontName = fontName;
            return this;
        }

        /**
         * Writes only the hidden field; the base width is untouched.
         */
        @Override
        public TextElement setWidth(int width) {
            this.width = width;
            return this;
        }

        @Override
        public TextElement setHeight(int height) {
            this.height = height;
            return this;
        }
        /**
         * Sets only rotationAngle; the base rotation field is unaffected.
         */
        public TextElement setRotationAngle(int rotation) {
            this.rotationAngle = rotation;
            return this;
        }
    }

    /**
     * 条形码元素
     */
    public static class BarcodeElement extends LabelElement {
        private int narrowWidth;
        private int wideWidth;
        private String content;
        /**
         * Defaults to CODE128; the command paths shown use their own fixed barcode types.
         */
        private String barcodeType; // "CODE128", "CODE39", etc.
        private boolean showText;
        private int textPosition; // 文字位置
        /**
         * Used by the ESC/POS path as the GS w module width, where values outside 1 to 6 become 2.
         */
        private int moduleWidth;

        /**
         * Width and height are written to the inherited fields, unlike TextElement, which hides
         * them.
         */
        public BarcodeElement(String content, int x, int y, int width, int height) {
            super(ElementType.BARCODE, x, y);
            this.content = content;
            this.width = width;
            this.height = height;
            this.barcodeType = "CODE128"; // 默认使用CODE128
            // Defaults to true, which the TSPL path turns into readable flag 1.
            this.showText = true;
            this.textPosition = 0;
            this.moduleWidth = 2; // 默认模块宽度
        }

        public String getContent() {
            return content;
        }

        public String getBarcodeType() {
            return barcodeType;
        }

        public boolean isShowText() {
            return showText;
        }

        public int getTextPosition() {
            return textPosition;
        }

        public int getModuleWidth() {
            return moduleWidth;
        }

        public BarcodeElement setBarcodeType(String barcodeType) {
            this.barcodeType = barcodeType;
            return this;
        }

        public BarcodeElement setShowText(boolean showText) {
            this.showText = showText;
            return this;
        }

        public BarcodeElement setTextPosition(int textPosition) {
            this.textPosition = textPosition;
            return this;
        }

        public BarcodeElement setModuleWidth(int moduleWidth) {
            this.moduleWidth = moduleWidth;
            return this;
        }
    }

    /**
     * 二维码元素
     */
    public static class QRCodeElement extends LabelElement {
        private String content;
        /**
         * Used as the TSPL cell width and as the ESC/POS module size, where non-positive values
         * become 4.
         */
        private int moduleSize; // 二维码像素点大小
        /**
         * Read only by the ESC/POS path, which replaces values outside 0 to 3 with 1.
         */
        private int errorCorrection; // 纠错级别 0~3

        /**
         * A QR code is square, so size fills both width and height.
         */
        public QRCodeElement(String content, int x, int y, int size) {
            super(ElementType.QRCODE, x, y);
            this.content = content;
            this.width = size;
            this.height = size;
            this.moduleSize = 4; // 默认二维码像素点大小
            this.errorCorrection = 1; // 默认纠错级别
        }

        public String getContent() {
            return content;
        }

        public int getModuleSize() {
            return moduleSize;
        }

        public int getErrorCorrection() {
            return errorCorrection;
        }

        public QRCodeElement setModuleSize(int moduleSize) {
            this.moduleSize = moduleSize;
            return this;
        }

        public QRCodeElement setErrorCorrection(int errorCorrection) {
            this.errorCorrection = errorCorrection;
            return this;
        }
    }

    /**
     * 线条元素
     */
    public static class LineElement extends LabelElement {
        private int thickness; // 线条粗细
        private boolean solid; // 是否是实线

        public LineElement(int x, int y, int width, int height) {
            super(ElementType.LINE, x, y);
            this.width = width;
            this.height = height;
            // Copied once, so a later setHeight changes height but not thickness.
            this.thickness = height; // 线条粗细取高度
            this.solid = true; // 默认为实线
        }

        public int getThickness() {
            return thickness;
        }

        public boolean isSolid() {
            return solid;
        }

        public LineElement setSolid(boolean solid) {
            this.solid = solid;
            return this;
        }
    }

    /**
     * 矩形元素
     */
    public static class RectangleElement extends LabelElement {
        /**
         * Passed as the last BOX parameter on the TSPL path and as each edge's thickness on the
         * ESC/POS path.
         */
        private int borderWidth; // 边框宽度
        private boolean filled; // 是否填充
        private int cornerRadius; // 圆角半径，0表示直角

        /**
         * filled and cornerRadius get defaults here and are not read by either command path.
         */
        public RectangleElement(int x, int y, int width, int height, int borderWidth) {
            super(ElementType.RECTANGLE, x, y);
            this.width = width;
            this.height = height;
            this.borderWidth = borderWidth;
            this.filled = false; // 默认不填充
            this.cornerRadius = 0; // 默认直角
        }

        public int getBorderWidth() {
            return borderWidth;
        }

        public boolean isFilled() {
            return filled;
        }

        public int getCornerRadius() {
            return cornerRadius;
        }

        public RectangleElement setFilled(boolean filled) {
            this.filled = filled;
            return this;
        }

        public RectangleElement setCornerRadius(int cornerRadius) {
            this.cornerRadius = cornerRadius;
            return this;
        }
    }



    //ESCPOS打印命令

    /**
     * 构建ESC/POS打印命令
     *
     * @return ESC/POS打印命令字节数组
     */
    public byte[] buildESCPOSCommand() {
        // Collects binary commands in memory; ByteArrayOutputStream grows as needed.
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();

        try {
            outputStream.write("".getBytes(StandardCharsets.ISO_8859_1));
            outputStream.write(new byte[]{});

            // 1. 设置标签尺寸
            // 命令格式: ESC W m1 m0 n1 n0 p0.p1
            int widthDots = this.labelWidth;
            // These are dots, not millimetres, so unlike TSPL no conversion is applied.
            int heightDots = this.labelHeight;

            // ESC W [0x00] [0x00] [0x000] [0x000] [宽度低字节] [宽度高字节] [高度低字节] [高度高字节]
            byte[] sizeCmd = new byte[] {
                    (byte)0x1B, 'W',            // ESC W
                    (byte)0x00, (byte)0x00,     // m1, m0 - 保留值
                    (byte)0x000, (byte)0x000,   // n1, n0 - 保留值
                    (byte)(widthDots & 0xFF),   // p0 - 宽度低字节
                    (byte)((widthDots >> 8) & 0xFF), // p1 - 宽度高字节
                    (byte)(heightDots & 0xFF),  // q0 - 高度低字节
                    (byte)((heightDots >> 8) & 0xFF) // q1 - 高度高字节
            };
            // Width and height go out low byte first; for example 400 dots gives 0x90 then 0x01,
            // and anything above 65535 loses its upper bits to the 0xFF masks.
            outputStream.write(sizeCmd);

            LogUtil.cx("");
            LogUtil.cx(""+labelWidth + ""+labelHeight+" dots");

            // 2. 发送换页命令，开始打印
            outputStream.write(0x0C);

            LogUtil.cx("");

            // 转换输出流为字节数组
            byte[] printBytes = outputStream.toByteArray();

            LogUtil.cx(""+printBytes.length+" bytes");

            // Returns whatever has been written, including the size command and the form feed.
            return printBytes;

        } catch (Exception e) {
            // Any exception is logged and an empty array is returned, so callers must treat length
            // 0 as failure.
            LogUtil.e(""+e.getMessage());
            e.printStackTrace();
            return new byte[0];
        }
    }
    /**
     * 添加文本命令到ESC/POS输出流
     */
    private void appendTextCommandESCPOS(ByteArrayOutputStream outputStream, TextElement element) {
        // Failures inside are only logged; bytes already written before an exception stay in the
        // stream.
        try {
            int x = element.getX();
            outputStream.write(new byte[]{});

            int y = element.getY();
            outputStream.write(new byte[]{});

            int xSize;
            int ySize ;

            // 设置字体大小
            int fontSize = element.getFontSize();
            // Same font size to magnification mapping as the TSPL text command.
            switch (fontSize){
                case 2:
                    xSize=2;
                    ySize = 2;
                    break;
                case 3:
                    xSize=2;
                    ySize = 1;
                    break;
                case 4:
                    xSize=1;
                    ySize = 2;
                    break;
                case 5:
                    xSize=3;
                    ySize = 3;
                    break;
                case 6:
                    xSize=4;
                    ySize = 4;
                    break;
                //标准
                default:
                    xSize=1;
                    ySize = 1;
                    break;
            }
            // GS ! n 命令：设置字体大小，高4位为横向倍数，低4位为纵向倍数
            int sizeByte =  ((xSize - 1) << 4) | (ySize - 1);
            outputStream.write(new byte[]{0x1D, 0x21, (byte)sizeByte});

            // 设置文本方向 - 90、180、270度分别对应1、2、3
            int rotation = element.getRotationAngle();
            // Only positive angles send the command: 90, 180 and 270 map to 1, 2 and 3, any other
            // positive angle such as 45 maps to 0, and zero or negative sends nothing.
            if (rotation > 0) {
                // ESC R n 命令
                outputStream.write(new byte[]{0x1B, 0x52, (byte)(rotation == 90 ? 1 : (rotation == 180 ? 2 : (rotation == 270 ? 3 : 0)))});
            }

            // 设置粗体
            if (element.isBold()) {
                outputStream.write(new byte[]{});
            }

            // 发送文本内容
            String content = element.getContent();
            // The text goes out in GBK; a null content throws here and is caught below after the
            // size and rotation bytes were already written.
            outputStream.write(content.getBytes(Charset.forName("GBK")));

            // 关闭粗体
            if (element.isBold()) {
                outputStream.write(new byte[]{});
            }

            // 关闭旋转
            if (rotation > 0) {
                outputStream.write(new byte[]{});
            }

            LogUtil.cx("TEXT: \""+content+""+x+","+y+"), size="+fontSize);

        } catch (Exception e) {
            LogUtil.e("添加文本指令异常: " + e.getMessage());
            e.printStackTrace();
        }
    }
    /**
     * 添加条形码命令到ESC/POS输出流
     */
    private void appendBarcodeCommandESCPOS(ByteArrayOutputStream outputStream, BarcodeElement element) {
        try {
            int x = element.getX();
            outputStream.write(new byte[]{});

            int y = element.getY();
            outputStream.write(new byte[]{});

            // 1. 设置条码高度 - GS h n
            int height = element.getHeight();
            // Zero or negative height falls back to 50 dots.
            if (height <= 0) height = 50;  // 默认高度
            // The height is sent as one byte, so values above 255 wrap; 300 is sent as 44.
            outputStream.write(new byte[]{0x1D, 0x68, (byte)height});

            // 2. 设置条码宽度 - GS w n (超出1~6时使用2)
            int moduleWidth = element.getModuleWidth();
            // Keeps the module width within 1 to 6, using 2 otherwise; for example 8 becomes 2.
            if (moduleWidth <= 0 || moduleWidth > 6) moduleWidth = 2;
            outputStream.write(new byte[]{0x1D, 0x77, (byte)moduleWidth});

            // 3. 设置HRI字符打印位置
            if (element.isShowText()) {
                outputStream.write(new byte[]{});
            } else {
                outputStream.write(new byte[]{});
            }

            // 4. 设置HRI字符打印字体
            outputStream.write(new byte[]{});

            // 5. 直接使用CODE128格式 (GS k)
            // 获取内容并过滤
            String content = element.getContent();
            if (content == null || content.isEmpty()) {
                // A null or empty content is replaced by a fixed digit string so the barcode
                // command always has data.
                content = "1234567890";  // 确保有内容
            }

            // GS k命令 - 打印条形码，格式: GS k n [数据] NUL
            outputStream.write(0x1D);  // GS
            outputStream.write(0x6B);  // k
            outputStream.write(0x49);  // CODE128 类型
            // ISO-8859-1 maps characters outside Latin-1 to the replacement byte.
            byte[] barcodeData = content.getBytes("ISO-8859-1");
            // The length counts the two code-set bytes written next; "ABC" gives 5, and write(int)
            // keeps only the low 8 bits, so data beyond 253 bytes wraps.
            outputStream.write(barcodeData.length + 2);  // 数据长度
            outputStream.write(new byte[]{0x7B, 0x42});  // {B 选择CODE B字符集
            outputStream.write(barcodeData);  // 条码数据
            outputStream.write(0x00);  // 结束符

            LogUtil.cx("BARCODE: \""+content+""+x+","+y+"), height="
                    +height+", width="+moduleWidth);

        } catch (Exception e) {
            LogUtil.e(""+e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * 添加二维码命令到ESC/POS输出流
     */
    private void appendQRCodeCommandESCPOS(ByteArrayOutputStream outputStream, QRCodeElement element) {
        try {
            int x = element.getX();
            outputStream.write(new byte[]{});

            int y = element.getY();
            outputStream.write(new byte[]{});

            String content = element.getContent();
            if (content == null || content.isEmpty()) {
                content = "QRCode";  // 确保有内容
            }

            // 数据长度为内容长度加3，按低字节、高字节写出
            int dataLength = content.length() + 3;
            outputStream.write(new byte[]{});
            // The length is split into two bytes, low first; a 10-character content gives 13 as 13
            // and 0, and 300 characters give 303 as 47 and 1.
            int lengthLow = dataLength & 0xFF;
            outputStream.write(lengthLow);
            int lengthHigh = (dataLength >> 8) & 0xFF;
            outputStream.write(lengthHigh);
            outputStream.write(new byte[]{});

            // 模块大小，无效时使用4
            int moduleSize = element.getModuleSize();
            // Zero or negative module sizes fall back to 4; write(int) then sends only the low 8
            // bits.
            if (moduleSize <= 0) moduleSize = 4;
            outputStream.write(new byte[]{});
            outputStream.write(moduleSize);

            // 纠错级别，超出0~3时使用1
            int errorCorrection = element.getErrorCorrection();
            // Levels outside 0 to 3 become 1; for example 5 gives 1 and 2 stays 2.
            int eccLevel = errorCorrection < 0 || errorCorrection > 3 ? 1 : errorCorrection;
            outputStream.write(new byte[]{});
            outputStream.write(eccLevel);

            outputStream.write(new byte[]{});
            // The same length bytes computed above are written again.
            outputStream.write(lengthLow);
            outputStream.write(lengthHigh);
            outputStream.write(new byte[]{});
            outputStream.write(content.getBytes(Charset.forName("GBK")));
            outputStream.write(new byte[]{});

            LogUtil.cx("QRCODE: \""+content+""+x+","+y+"), size="+moduleSize);

        } catch (Exception e) {
            LogUtil.e(""+e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * 添加线条命令到ESC/POS输出流
     */
    private void appendLineCommandESCPOS(ByteArrayOutputStream outputStream, LineElement element) {
        try {
            int x = element.getX();
            outputStream.write(new byte[]{});

            int y = element.getY();
            outputStream.write(new byte[]{});

            int height = element.getHeight();
            int width = element.getWidth();
            // 每一行用下划线字符组成，行数为线条粗细
            for (int row = 0; row < height; row++) {
                // Each row of the line is a run of underscore characters.
                StringBuilder line = new StringBuilder();
                // One underscore per 12 units of width, rounded down; width 240 gives 20, and any
                // width below 12 gives none.
                for (int col = 0; col < width / 12; col++) {
                    line.append("_");
                }
                outputStream.write(line.toString().getBytes(StandardCharsets.ISO_8859_1));
                // A positioning command goes between rows but not after the last; a thickness of 3
                // writes two, for y+1 and y+2.
                if (row < height - 1) {
                    // ESC ( U 设置下一行的纵向位置
                    byte[] positionCmd = new byte[7];
                    positionCmd[0] = 27;
                    positionCmd[1] = 40;
                    positionCmd[2] = 85;
                    positionCmd[3] = 2;
                    positionCmd[4] = 0;
                    // Rows advance one unit down from y; bytes 5 and 6 carry nextY, low byte
                    // first.
                    int nextY = y + row + 1;
                    positionCmd[5] = (byte) (nextY & 0xFF);
                    positionCmd[6] = (byte) ((nextY >> 8) & 0xFF);
                    outputStream.write(positionCmd);
                }
            }

            // Zero or negative thickness skips the loop, and only this log line results.
            LogUtil.cx("LINE: at ("+x+","+y+"), width="+width+", thickness="+height);

        } catch (Exception e) {
            LogUtil.e(""+e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * 添加矩形命令到ESC/POS输出流
     */
    private void appendRectangleCommandESCPOS(ByteArrayOutputStream outputStream, RectangleElement element) {
        try {
            int x = element.getX();
            int y = element.getY();
            int width = element.getWidth();
            int height = element.getHeight();
            int borderWidth = element.getBorderWidth();

            // 上边框和下边框
            appendLineCommandESCPOS(outputStream, new LineElement(x, y, width, borderWidth));
            // The bottom edge starts borderWidth above y plus height, so it lies inside the box; y
            // 10, height 100 and border 2 put it at 108.
            appendLineCommandESCPOS(outputStream, new LineElement(x, y + height - borderWidth, width, borderWidth));

            for (int offset = 0; offset < height; offset += borderWidth) {
                int rowY = y + offset + borderWidth;
            }

            // Only the top and bottom edges are written as lines.
            LogUtil.cx("RECTANGLE: at ("+x+","+y+"), size="+width+""+height);

        } catch (Exception e) {
            LogUtil.e(""+e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * 将点阵尺寸转换为毫米尺寸（203 DPI，约8点/毫米）
     * @param dots 宽度或高度（点）
     * @return 对应毫米尺寸（向下取整）
     */
    public static int dotToMm203(int dots) {
        // Truncates toward zero; 203 dots give 25 mm, and 7 dots give 0.
        return (int) (dots / 8.0);
    }
    /**
     * 将毫米尺寸转换为打印点阵（203 DPI，约8点/毫米）
     * @param mm 宽度或高度（单位：毫米）
     * @return 打印点阵数（点）
     */
    public static int mmToDot203(int mm) {
        // 50 mm gives 400 dots; dotToMm203 reverses this exactly only for multiples of 8.
        return mm*8;
    }

    public  static int mmToDot300(int mm){
        // 300 DPI 约为 11.81 点/毫米
          final double DPI = 11.81;
        // The cast truncates; 50 mm gives 590.5, returned as 590.
        return (int) (mm * DPI);

    }
    /**
     * 计算ESC指令HEIGHT参数的点数（适用于203dpi打印头）
     * @param mm 毫米值
     * @return HEIGHT参数值
     */
    public static int mmToDotESCHeight203(int mm) {
        // The same 8 dots per mm as mmToDot203, so 30 mm gives 240.
        return mm * 8;
    }

    /**
     * 计算ESC指令WIDTH参数的点数（适用于203dpi打印头）
     * @param mm 毫米值
     * @return WIDTH参数值
     */
    public static int mmToDotWidthESC203(int mm) {
        // 使用300 DPI的公式
        final double DPI = 11.81;

        // The cast truncates; 50 mm gives 590 here.
        return (int)(mm * DPI);
    }
}
