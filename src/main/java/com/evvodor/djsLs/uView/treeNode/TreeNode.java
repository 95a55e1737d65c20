/*
 * Holds one node of a category tree: its ids, name and depth are fixed at construction, while the
 * expanded and selected flags change as the view is used. Callers build the tree by adding child
 * nodes to each parent.
 */
package com.evvodor.djsLs.uView.treeNode;

import java.util.ArrayList;
import java.util.List;

/**
 * 分类树节点：id 为节点 id（分类 id），cls_id 为分类编号（调用方传 cls_id_ex，用于查询过滤），level 为层级（根 0）。
 */
public class TreeNode {
    private String id;
    private String cls_id;
    private String name;
    private int level;
    private boolean expanded = false;
    private boolean selected = false;
    /**
     * getChildren returns this list itself, so callers can change it directly; isHasChildren is
     * true only while the list is non-empty.
     */
    private final List<TreeNode> children = new ArrayList<>();

    public TreeNode(String id, String cls_id, String name, int level) {
        this.id = id;
        this.cls_id = cls_id;
        this.name = name;
        this.level = level;
    }

    public void addChild(TreeNode child) {
        children.add(child);
    }

    public List<TreeNode> getChildren() {
        return children;
    }

    public boolean isHasChildren() {
        return !children.isEmpty();
    }

    public String getId() {
        return id;
    }

    public String getCls_id() {
        return cls_id;
    }

    public String getName() {
        return name;
    }

    public int getLevel() {
        return level;
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
