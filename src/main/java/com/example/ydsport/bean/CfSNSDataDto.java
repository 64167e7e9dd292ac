/*
 * Groups the three social lists of one feed entry: comments, likes (CfPriseDto) and proofs
 * (CfProofDto). CfMainDto reaches them through getCfSNSDataDto. Each list is null until set.
 */
package com.example.ydsport.bean;

import java.io.Serializable;
import java.util.List;

public class CfSNSDataDto implements Serializable 
{
	private static final long serialVersionUID = 1L;

	public static long getSerialversionuid() {
		return serialVersionUID;
	}

	/**
	 * The getters return the stored lists, so callers that add to them change this object.
	 */
	public List<CfCommentDto> getCfCommentDto() {
		return cfCommentDto;
	}

	public List<CfPriseDto> getCfPriseDto() {
		return cfPriseDto;
	}

	public List<CfProofDto> getCfProofDto() {
		return cfProofDto;
	}

	public void setCfCommentDto(List<CfCommentDto> cfCommentDto) {
		this.cfCommentDto = cfCommentDto;
	}

	public void setCfPriseDto(List<CfPriseDto> cfPriseDto) {
		this.cfPriseDto = cfPriseDto;
	}

	/**
	 * The setters store the list reference as given, and a null argument resets the field.
	 */
	public void setCfProofDto(List<CfProofDto> cfProofDto) {
		this.cfProofDto = cfProofDto;
	}

	private List<CfCommentDto> cfCommentDto;// 评论内容
	private List<CfPriseDto> cfPriseDto;// 赞数据
	private List<CfProofDto> cfProofDto;// 见证人

}
