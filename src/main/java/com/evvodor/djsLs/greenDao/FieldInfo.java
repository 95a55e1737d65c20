package com.evvodor.djsLs.greenDao;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

@Entity
public class FieldInfo { //字段信息表
    @Id
    public Long rid;  //主键
    private int id;
    private String name;
    private String count; //字段的示例数据
    private boolean visible;  //字段在模板中是否显示
    private int x;  //坐标
    private int y;
    private int countSize = 1;
    private int angle = 0; //旋转角度
    private int typeId = 1;

    @Generated(hash = 1777167007)
    public FieldInfo(Long rid, int id, String name, String count, int countSize,
                     int angle, int typeId, boolean visible, int x, int y) {
        this.rid = rid;
        this.id = id;
        this.name = name;
        this.count = count;
        this.countSize = countSize;
        this.angle = angle;
        this.typeId = typeId;
        this.visible = visible;
        this.x = x;
        this.y = y;
    }

    @Generated(hash = 1209613987)
    public FieldInfo() {
    }

    public FieldInfo(int id, String name, String count, int countSize, int angle, int typeId, boolean visible, int x, int y) {
        this.id = id;
        this.name = name;
        this.count = count;
        this.countSize = countSize;
        this.angle = angle;
        this.typeId = typeId;
        this.visible = visible;
        this.x = x;
        this.y = y;
    }

    @Override
    public String toString() {
        return "FieldInfo{" +
                "id=" + id +
                ", name='" + name + '\'' +
                ", count='" + count + '\'' +
                ", x=" + x +
                ", y=" + y +
                '}';
    }

    public String getName() {
        return name;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public int getX() {
        return x;
    }

    public void setX(int x) {
        this.x = x;
    }

    public int getY() {
        return y;
    }

    public void setY(int y) {
        this.y = y;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public int getCountSize() {
        return countSize;
    }

    public void setCountSize(int countSize) {
        this.countSize = countSize;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public boolean getVisible() {
        return this.visible;
    }

    public int getTypeId() {
        return typeId;
    }

    public void setTypeId(int typeId) {
        this.typeId = typeId;
    }

    public Long getRid() {
        return rid;
    }

    public void setRid(Long rid) {
        this.rid = rid;
    }

    public int getAngle() {
        return angle;
    }

    public void setAngle(int angle) {
        this.angle = angle;
    }
}
