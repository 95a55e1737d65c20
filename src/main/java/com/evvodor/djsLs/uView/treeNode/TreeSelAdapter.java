/*
 * Shows TreeNode objects as a flat list of visible rows, binding each row with the
 * item_sel_tree_node layout. A row's depth comes from getLevel(), and the list must stay in
 * depth-first order. Expanding inserts a node's direct children after its row; collapsing removes
 * the deeper rows that follow it. The selected and expanded flags live on the nodes themselves,
 * and convert redraws rows from them. Clicks on the row, checkbox or name go to one listener with
 * the node and its current position.
 */
package com.evvodor.djsLs.uView.treeNode;

import android.graphics.Typeface;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evvodor.djsLs.R;
import com.evvodor.djsLs.util.LogUtil;

import java.util.ArrayList;
import java.util.List;

public class TreeSelAdapter extends BaseQuickAdapter<TreeNode, BaseViewHolder> {

    /**
     * Shared by the click handlers of every row; a null value makes clicks do nothing.
     */
    private TreeSelAdapter.OnTreeNodeClickListener mListener;

    public TreeSelAdapter() {
        super(R.layout.item_sel_tree_node);
    }

    public TreeSelAdapter(ArrayList<TreeNode> treeNodes) {
        super(R.layout.item_sel_tree_node, treeNodes);
    }

    @Override
    protected void convert(BaseViewHolder helper, TreeNode node) {
        // Binding errors are caught and logged, so one failing row does not stop the list from
        // drawing.
        try {
            ImageView ivExpand = helper.getView(R.id.ivExpandIcon);
            CheckBox tvNodeName = helper.getView(R.id.tvNodeName);
            CheckBox ckBg = helper.getView(R.id.ckBg);

            tvNodeName.setText(node.getName());

            // The background checkbox and the name checkbox both follow the selected flag;
            // selected names are drawn bold.
            ckBg.setChecked(node.isSelected());
            tvNodeName.setChecked(node.isSelected());

            // 设置选中状态
            if (node.isSelected()) {
                tvNodeName.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
            } else {
                tvNodeName.setTypeface(Typeface.DEFAULT, Typeface.NORMAL);
            }

            // 控制展开/折叠图标显示
            if (node.isHasChildren()) {
                ivExpand.setVisibility(View.VISIBLE);
                if (node.isExpanded()) {
                    ivExpand.setImageResource(R.mipmap.ic_xjt);  // 展开状态
                } else {
                    ivExpand.setImageResource(R.mipmap.ic_yjt);   // 折叠状态
                }
            } else {
                // INVISIBLE keeps the icon's space, so leaf rows are laid out like parent rows.
                ivExpand.setVisibility(View.INVISIBLE);
            }

            // 设置点击事件
            helper.itemView.setOnClickListener(v -> {
                if (mListener != null) {
                    mListener.onTreeNodeClick(node, helper.getAdapterPosition());
                }
            });
            // These child views handle their own clicks, so each repeats the row's handler.
            helper.itemView.findViewById(R.id.ckBg).setOnClickListener(v -> {
                if (mListener != null) {
                    mListener.onTreeNodeClick(node, helper.getAdapterPosition());
                }
            });
            helper.itemView.findViewById(R.id.tvNodeName).setOnClickListener(v -> {
                if (mListener != null) {
                    mListener.onTreeNodeClick(node, helper.getAdapterPosition());
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.e("TreeAdapter错误:" + e);
        }

    }

    /**
     * Pass only roots: expandAll appends each listed node's full subtree, so any node given
     * alongside its ancestor is listed twice.
     */
    public void setTreeDataAndExpandAll(List<TreeNode> treeData) {
        getData().clear();
        getData().addAll(treeData);
        expandAll();
    }

    /**
     * Walks every listed node's subtree to clear the flag, then marks node and refreshes all rows,
     * leaving at most one node selected; node must not be null.
     */
    public void setSelectedNode(TreeNode node) {
        // 先取消所有选中状态
        for (TreeNode item : getData()) {
            clearSelected(item);
        }
        // 设置新的选中节点
        node.setSelected(true);
        notifyDataSetChanged();
    }

    private void clearSelected(TreeNode node) {
        node.setSelected(false);
        if (node.isHasChildren()) {
            for (TreeNode child : node.getChildren()) {
                clearSelected(child);
            }
        }
    }

    /**
     * Searches only the rows now in the list, so it returns null when the selected node sits under
     * a collapsed parent.
     */
    public TreeNode getSelectedNode() {
        for (TreeNode node : getData()) {
            if (node.isSelected()) {
                return node;
            }
        }
        return null;
    }

    public void setOnTreeNodeClickListener(TreeSelAdapter.OnTreeNodeClickListener listener) {
        this.mListener = listener;
    }

    /**
     * Only direct children are inserted, and an empty list is returned for a leaf or an expanded
     * node. Example: a node at row 0 with 3 children fills rows 1 to 3, and everything after it
     * moves down by 3.
     */
    public List<TreeNode> expandNode(TreeNode node, int position) {
        List<TreeNode> addList = new java.util.ArrayList<>();

        // 如果节点有子节点且未展开，则展开
        if (node.isHasChildren() && !node.isExpanded()) {
            node.setExpanded(true);
            addList.addAll(node.getChildren());

            // 在当前位置后插入子节点
            getData().addAll(position + 1, addList);
            // 通知适配器数据变化
            notifyItemRangeInserted(position + 1, addList.size());
        }

        return addList;
    }

    /**
     * Deletes the block of deeper rows right after position, collapsing each, and returns the
     * count, or 0 if nothing changed. Example: a level-0 node at row 0 followed by levels 1, 2, 0
     * loses rows 1 and 2, so it returns 2.
     */
    public int collapseNode(TreeNode node, int position) {
        // 如果节点有子节点且已展开，则折叠
        if (node.isHasChildren() && node.isExpanded()) {
            node.setExpanded(false);

            // 计算需要移除的节点数量（该节点下所有展开的子节点）
            int removeCount = 0;
            for (int i = position + 1; i < getData().size(); i++) {
                TreeNode item = getData().get(i);
                if (item.getLevel() > node.getLevel()) {
                    item.setExpanded(false); // 折叠子节点
                    getData().remove(i);      // 移除子节点
                    removeCount++;
                    i--; // 因为移除了元素，所以索引需要调整
                } else {
                    // 如果遇到同级或更高一级的节点，停止遍历
                    break;
                }
            }
            // 通知适配器数据变化
            notifyItemRangeRemoved(position + 1, removeCount);
            return removeCount; // 返回移除的节点数量
        }
        return 0; // 没有移除任何节点
    }

    /**
     * 设置树形结构的数据
     */
    public void setTreeData(List<TreeNode> treeData) {
        // The list is used as given for the visible rows, so it must be depth-first for collapse
        // and expand to find the right rows.
        getData().clear();
        getData().addAll(treeData);
        notifyDataSetChanged();
    }

    /**
     * 展开所有节点
     */
    @Override
    public void expandAll() {
        // The old rows are copied because getData() is emptied before the walk refills it.
        ArrayList<TreeNode> allNodes = new ArrayList<>(getData());
        getData().clear();

        ArrayList<TreeNode> expandedNodes = new ArrayList<>();
        collectAllNodes(allNodes, expandedNodes);

        getData().addAll(expandedNodes);
        notifyDataSetChanged();
    }

    /**
     * 递归收集所有节点并设为展开
     */
    private void collectAllNodes(List<TreeNode> nodes, List<TreeNode> allNodes) {
        // Pre-order: each node is added before its children, matching the order collapseNode
        // expects; every node, leaves included, gets expanded set to true.
        for (TreeNode node : nodes) {
            allNodes.add(node);
            node.setExpanded(true);
            if (node.isHasChildren()) {
                collectAllNodes(node.getChildren(), allNodes);
            }
        }
    }

    /**
     * position may be RecyclerView.NO_POSITION when the row has already left the list at click
     * time.
     */
    public interface OnTreeNodeClickListener {
        void onTreeNodeClick(TreeNode node, int position);
    }
}
